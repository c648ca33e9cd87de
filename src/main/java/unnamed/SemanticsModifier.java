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

    /** The same clickable under the name the variant row calls it. */
    public static ModifierBox clickable(int mask, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String onClickLabel,
                                       boolean unused) {
        return CartBridge.clickable(modifier, true, onClick);
    }

    /** foundation's clickable$default(modifier, onClick) (mask 15: enabled, label, role, indication defaulted), ModifierBox out. */
    public static ModifierBox create(int mask, Function0 onClick, androidx.compose.ui.Modifier modifier, String onClickLabel, boolean unused) {
        return CartBridge.clickable(modifier, true, onClick);
    }
}
