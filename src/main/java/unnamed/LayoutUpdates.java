package unnamed;

/** The node update's key-hash step under another holder name (as r72.v). */
public final class LayoutUpdates {
    private LayoutUpdates() {
    }

    public static void updateKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                     androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }
}
