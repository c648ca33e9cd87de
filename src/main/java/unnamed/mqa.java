package unnamed;

/** material3 CheckboxDefaults.colors as the refund row calls it: a(checkedColor, uncheckedColor, composer, default mask). */
public final class mqa {
    private mqa() {
    }

    public static t72 a(long checkedColor, long uncheckedColor, androidx.compose.runtime.Composer composer, int dflt) {
        return QuantityFieldPartsKt.refundCheckboxColors(checkedColor, uncheckedColor, composer, 0, 2);
    }

    private static rr4 lockIcon;

    /** Icons.Filled.Lock as rr4 (the PIN buttons' icon). */
    public static rr4 k() {
        if (lockIcon == null) lockIcon = new rr4(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return lockIcon;
    }
}
