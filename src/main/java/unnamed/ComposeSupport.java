package unnamed;

/** R8-outlined steps under a holder name (ProductBatchContent): the node's key-hash update (LayoutHelpers.setKeyHash) and a three-part string. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void updateKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                     androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        LayoutHelpers.setKeyHash(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
