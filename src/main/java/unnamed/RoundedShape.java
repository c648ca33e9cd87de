package unnamed;

/** RoundedCornerShape under another name: the type of the wrapped rounded shapes (qr7), and of(size) = RoundedCornerShape(size.dp) as rr7.a. */
public interface RoundedShape extends androidx.compose.ui.graphics.Shape {
    /** RoundedCornerShape(size) */
    static qr7 of(float size) {
        return rr7.a(size);
    }
}
