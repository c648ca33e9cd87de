package unnamed;

/** An ImageVector under another name: an rr4 (the wrapper tp4 / Icon unwraps). */
public class IconVector extends rr4 {
    public IconVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
