package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under another name (an rr4 wrapper), as ContentLambdas' icon holders return it. */
public class VectorIcon extends rr4 {
    public VectorIcon(ImageVector real) {
        super(real);
    }
}
