package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under another name: an rr4 (the wrapper tp4 unwraps). */
public class IconImage extends ImagePainter {
    public IconImage(ImageVector real) {
        super(real);
    }
}
