package unnamed;

/** The layout node update's key-hash step (as r72.v) under the name the opname contents use. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                    androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }
}
