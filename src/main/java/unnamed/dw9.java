package unnamed;

/** material3 HorizontalDivider(modifier, thickness, color) as the decompiled code calls it: a(modifier, thickness, color, composer, changed, default), through MaterialBridge.horizontalDivider. */
public final class dw9 {
    private dw9() {}

    public static void a(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.horizontalDivider(ModifierBox.unwrap(modifier), thickness, color, composer, changed, dflt);
    }
}
