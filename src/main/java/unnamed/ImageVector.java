package unnamed;

/** ImageVector under its own name in package unnamed: the rr4 wrapper (so tp4 / IconKt unwrap it). */
public class ImageVector extends rr4 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
