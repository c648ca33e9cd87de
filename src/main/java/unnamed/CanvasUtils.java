package unnamed;

import android.graphics.Canvas;

/** compose-ui's AndroidCanvas_androidKt.getNativeCanvas: the android.graphics.Canvas behind a Compose canvas. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas toNativeCanvas(CanvasProxy canvas) {
        return ((AndroidCanvasProxy) canvas).nativeCanvas;
    }
}
