package unnamed;

/** material3 ButtonDefaults under its own name: CONTENT_PADDING (ContentPadding) and buttonColors(containerColor, contentColor) as nr0.j. */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static final PaddingValues CONTENT_PADDING = new PaddingValues(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    /** buttonColors$default(containerColor, contentColor, composer, default) */
    public static mr0 buttonColors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int dflt) {
        return nr0.j(containerColor, contentColor, composer, dflt);
    }

    /** The ButtonDefaults object itself. */
    public static final ButtonStyle instance = new ButtonStyle(androidx.compose.material3.ButtonDefaults.INSTANCE);

    /** outlinedButtonBorder(enabled) */
    public static OutlineStroke border(boolean enabled, androidx.compose.runtime.Composer composer) {
        return ButtonJoins.outlinedBorder(enabled, composer, 0);
    }

    /** outlinedButtonColors(contentColor, disabledContainerColor, disabledContentColor) with the default mask (bit 0 the content colour). */
    public static mr0 outlinedColors(long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.Composer composer, int dflt) {
        return ButtonJoins.outlinedColors(contentColor, disabledContainerColor, disabledContentColor, dflt, composer, 0);
    }

    /** PaddingValues(start, top, end, bottom) where a button's content padding is built under this name */
    public PaddingValues padding;

    public ButtonDefaults(float start, float top, float end, float bottom) {
        this.padding = new PaddingValues(start, top, end, bottom);
    }

    /** ButtonDefaults.ContentPadding under the name the count screen reads. */
    public static final ContentPadding contentPadding = new ContentPadding(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    /** buttonColors(containerColor, contentColor, disabledContainerColor) with the defaults of dflt's bits. */
    public static mr0 colors(long containerColor, long contentColor, long disabledContainerColor, androidx.compose.runtime.Composer composer, int dflt) {
        return new mr0(MaterialBridge.buttonColors(containerColor, contentColor, disabledContainerColor, 0L, composer, 0, dflt | 8));
    }

    /** ButtonDefaults.ContentPadding's values (24 dp horizontal, 8 dp vertical) under the name DEFAULT. */
    public static final ButtonColors DEFAULT = new ButtonColors(24.0F, 8.0F, 24.0F, 8.0F);

    /** buttonColors(containerColor, contentColor, disabledContainerColor) with the mask's defaults, as colors. */
    public static mr0 buttonColors(long containerColor, long contentColor, long disabledContainerColor, androidx.compose.runtime.Composer composer, int dflt) {
        return colors(containerColor, contentColor, disabledContainerColor, composer, dflt);
    }
}
