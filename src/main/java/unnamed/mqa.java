package unnamed;

/** material3 CheckboxDefaults.colors as the decompiled code calls it: a(checkedColor, uncheckedColor, composer, changed), 0L for an unset color. */
public final class mqa {
    private mqa() {}

    public static t72 a(long checkedColor, long uncheckedColor, androidx.compose.runtime.Composer composer, int changed) {
        return new t72(CheckboxBridge.checkboxColors(checkedColor, uncheckedColor, composer, 0, 0));
    }
}
