/*
 * Holds the drawing attributes of one vector path (stroke and fill colours, alphas, trim range,
 * line cap, join and miter limit) on top of what PathNode keeps.
 */
package unnamed;

import android.graphics.Paint;

import androidx.core.content.res.ComplexColorCompat;

/** VectorDrawableCompat.VFullPath (package-private there): a filled/stroked path; VectorGroup's copy sets each field. */
public class VectorPath extends PathNode {
    public ComplexColorCompat strokeColor;
    public float strokeWidth;
    public ComplexColorCompat fillColor;
    public float strokeAlpha = 1.0f;
    public float fillAlpha = 1.0f;
    public float trimPathStart;
    /**
     * Trim start 0 with end 1 draws the whole path.
     */
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;
    public float strokeMiterLimit = 4.0f;

    /**
     * Only the PathNode part comes from source; these fields keep their declared defaults until
     * the caller assigns them.
     */
    public VectorPath(VectorPath source) {
        super(source);
    }
}
