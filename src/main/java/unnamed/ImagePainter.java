package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under another name: the rr4 wrapper (so tp4 / Icon2 unwrap it). */
public class ImagePainter extends rr4 {
    public ImagePainter(ImageVector real) {
        super(real);
    }
}
