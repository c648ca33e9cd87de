package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under the name IconVector: the same wrapper as ImagePainter (ImageVector is final). */
public class IconVector extends ImagePainter {
    public IconVector(ImageVector real) {
        super(real);
    }
}
