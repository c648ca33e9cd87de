package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: personIcon() = Icons.Filled.Person (the empty customer history) as an ImagePainter. */
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    private static ImagePainter icon;

    public static ImagePainter personIcon() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE));
        return icon;
    }
}
