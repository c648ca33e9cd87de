package unnamed;

/** material3 ButtonDefaults under another holder name: contentPadding = ContentPadding; colors(containerColor, contentColor, composer, default) = buttonColors, as nr0. */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    /** ButtonDefaults.ContentPadding */
    public static final th6 contentPadding = nr0.a;

    /** buttonColors(containerColor, contentColor) with no default mask (the product list's scan button). */
    public static mr0 colors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer) {
        return colors(containerColor, contentColor, composer, 12);
    }

    public static mr0 colors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int dflt) {
        return new mr0(MaterialBridge.buttonColors(containerColor, contentColor, 0L, 0L, composer, 0, dflt));
    }

    /** The ButtonDefaults object under the name DEFAULTS. */
    public static final ButtonStyleDefaults DEFAULTS = ButtonStyleDefaults.INSTANCE;

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor), with the $default mask of its four colours. */
    public static mr0 outlinedColors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int dflt) {
        return new mr0(CartBridge.outlinedButtonColors(containerColor, contentColor, 0L, 0L, composer, 0, dflt));
    }
}
