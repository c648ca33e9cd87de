package unnamed;

/** material3 CheckboxDefaults.colors as the refund row calls it: a(checkedColor, uncheckedColor, composer, default mask). */
public final class mqa {
    private mqa() {
    }

    public static t72 a(long checkedColor, long uncheckedColor, androidx.compose.runtime.Composer composer, int dflt) {
        return QuantityFieldPartsKt.refundCheckboxColors(checkedColor, uncheckedColor, composer, 0, 2);
    }
}
