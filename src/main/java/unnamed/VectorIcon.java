package unnamed;

/** ImageVector under another name: the rr4 wrapper (tp4 unwraps it for Icon). */
public class VectorIcon extends rr4 {
    public VectorIcon(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
