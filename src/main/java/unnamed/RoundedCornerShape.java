package unnamed;

/** foundation's RoundedCornerShape under its own name (qr7 is the object). */
public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {
}
