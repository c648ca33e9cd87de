package unnamed;

/** foundation's RoundedCornerShape(size.dp) under another holder name (rr7.a, as qr7). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** RoundedCornerShape(size) */
    public static qr7 rounded(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(size) */
    public static qr7 roundedCorner(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(size) */
    public static qr7 of(float size) {
        return rr7.a(size);
    }

    /** CircleShape */
    public static final androidx.compose.ui.graphics.Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
