package unnamed;

/** material3 HorizontalDivider under another holder name (as dw9.a); the two-argument divider(changed, composer) is a restart lambda's call, left out. */
public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color) with the composer, changed and default mask (as dw9.a) */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** The restart block's call: HorizontalDivider with its defaults. */
    public static void divider(int changed, androidx.compose.runtime.Composer composer) {
        dw9.a(androidx.compose.ui.Modifier.Companion, 0.0f, 0L, composer, changed, 7);
    }
}
