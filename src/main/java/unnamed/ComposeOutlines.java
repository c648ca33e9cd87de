package unnamed;

/** Repeated compiled Compose steps the decompiler folded into calls (string concatenation, layout node key hash). */
public final class ComposeOutlines {
    private ComposeOutlines() {}

    /** count + text, e.g. 3 and " kasir aktif" give "3 kasir aktif". */
    public static String concat(int count, String text) {
        return count + text;
    }

    /** The layout node's composite key hash: set through setKeyHash, then applyKeyHash runs (ComposeUiNode's setters). */
    public static void setKeyHash(int keyHash, Object composer, Object setKeyHash, Object composer2, Object applyKeyHash) {
        kx4.l(setKeyHash, (androidx.compose.runtime.Composer) composer, Integer.valueOf(keyHash));
        kx4.k(applyKeyHash, (androidx.compose.runtime.Composer) composer2);
    }

    /** The layout node's composite key hash, then its init step (as setKeyHash). */
    public static void setHashAndInit(int keyHash, Object composer, Object setKeyHash, Object composer2, Object init) {
        setKeyHash(keyHash, composer, setKeyHash, composer2, init);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)) (as ComposeHelpers.startGroupWithSpacer). */
    public static void startGroupWithSpacer(Composer composer, int key, androidx.compose.ui.Modifier modifier, float height,
                                            androidx.compose.runtime.Composer composer2) {
        ComposeHelpers.startGroupWithSpacer(composer, key, modifier, height, composer2);
    }

    /** startReplaceGroup(key), end(isNode), then Color(argb) (as ComposeHelpers.colorInGroup). */
    public static long colorGroup(Composer composer, int key, boolean isNode, long argb) {
        return ComposeHelpers.colorInGroup(composer, key, isNode, argb);
    }

    /** Spacer(modifier.height(height)), then the state's value (as ComposeHelpers.spaceAndRead). */
    public static Object spacerThenValue(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
                                         androidx.compose.runtime.State state) {
        return ComposeHelpers.spaceAndRead(modifier, height, composer, state);
    }
}
