package unnamed;

/** material3 HorizontalDivider(modifier, thickness, color) under another holder name: render(modifier, thickness, color, composer, changed, default), as dw9.a. */
public final class DividerLine {
    private DividerLine() {
    }

    public static void render(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.horizontalDivider(ModifierBox.unwrap(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier), thickness, color, composer, changed, dflt);
    }
}
