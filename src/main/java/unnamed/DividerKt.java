package unnamed;

/** material3 HorizontalDivider(modifier, thickness, color) under another holder name (as Divider.divider). */
public final class DividerKt {
    private DividerKt() {
    }

    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color,
                               androidx.compose.runtime.Composer composer, int changed, int dflt) {
        Divider.divider(modifier, thickness, color, composer, changed, dflt);
    }
}
