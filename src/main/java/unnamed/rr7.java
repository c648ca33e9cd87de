package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** foundation's RoundedCornerShapeKt: field a = CircleShape, a(size) = RoundedCornerShape(size.dp), b(topStart, topEnd) = RoundedCornerShape(topStart, topEnd), each wrapped as qr7. */
public final class rr7 {
    private rr7() {}

    /** CircleShape */
    public static final qr7 a = new qr7(RoundedCornerShapeKt.getCircleShape());

    /** RoundedCornerShape(size) */
    public static qr7 a(float size) {
        return new qr7(MaterialBridge.roundedCorner(size));
    }

    /** RoundedCornerShape(topStart = topStart, topEnd = topEnd) */
    public static qr7 b(float topStart, float topEnd) {
        return new qr7(MaterialBridge.roundedTop(topStart, topEnd));
    }
}
