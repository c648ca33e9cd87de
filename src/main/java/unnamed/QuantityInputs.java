package unnamed;

/** The decimal quantity field under the name CartItemEditor's sheet calls: CartItemEditorParts.DecimalQuantityField. */
public final class QuantityInputs {
    private QuantityInputs() {}

    public static void DecimalQuantityField(String unitName, ae4 onInput, ae4 onPreset, yd4 onReset,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CartItemEditorParts.DecimalQuantityField(unitName, onInput, onPreset, onReset, modifier, composer, changed);
    }
}
