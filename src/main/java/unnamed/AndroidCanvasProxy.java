package unnamed;

import android.graphics.Canvas;

/** compose-ui's AndroidCanvas: the Compose canvas over an android.graphics.Canvas (nativeCanvas, set before drawing). */
public final class AndroidCanvasProxy implements CanvasProxy {
    public Canvas nativeCanvas;

    @Override
    public void save() {
        nativeCanvas.save();
    }

    @Override
    public void restore() {
        nativeCanvas.restore();
    }

    @Override
    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }
}
