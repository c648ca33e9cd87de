package unnamed;

/** material3 HorizontalDivider(modifier, thickness, color) as the decompiled code calls it: a(modifier, thickness, color, composer, changed, default), through MaterialBridge.horizontalDivider; h is VerticalDivider. */
public final class dw9 {
    private dw9() {}

    public static void a(androidx.compose.ui.Modifier modifier, float thickness, long color,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.horizontalDivider(ModifierBox.unwrap(modifier), thickness, color, composer, changed, dflt);
    }

    /** material3 VerticalDivider(modifier, thickness, color) with the thickness left at its default (R8 passes 0 for it). */
    public static void h(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
        CashierBridge.verticalDivider(ModifierBox.unwrap(modifier), color, composer, 0);
    }

    /** ProductPickerContent's search field label and leading icon (PickerLambdas). */
    public static final Object h = PickerLambdas.searchLabel;
    public static final Object i = PickerLambdas.searchIcon;
}
