/*
 * State holder extending ut5 that keeps a Matrix, a Rect and the wx6 passed to it. DEFAULT_OFFSET
 * is one shared (2, 2) point.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

public final class ImageTransformState extends ut5 {

    public static final PointF DEFAULT_OFFSET = new PointF(2.0F, 2.0F);

    public Matrix bounds;
    public Rect rect;
    public final wx6 source;

    public ImageTransformState(wx6 params) {
        a = null;
        rect = null;
        this.source = params;
    }
}
