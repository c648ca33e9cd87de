package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under the name Painter: the same wrapper as rr4 (tp4 unwraps it for Icon). */
public class Painter extends rr4 {
    public Painter(ImageVector real) {
        super(real);
    }
}
