package unnamed;

/**
 * R8-outlined composer steps under one holder name: the node's key-hash update (as r72.v), the price text format (as
 * r72.q), a colour chosen inside an empty replace group, and a replace group opened with a Spacer of the given height.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(hash, SetCompositeKeyHash) then the value-less update. */
    public static void setKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                  androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** String.format(format, args).replace(from, to). */
    public static String formatDecimal(Object[] args, int count, String format, String from, String to) {
        return r72.q(args, count, format, from, to);
    }

    /** startReplaceGroup(key), end(isNode), then Color(argb). */
    public static long colorInGroup(Composer composer, int key, boolean isNode, long argb) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return ColorUtils.fromArgb(argb);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)). */
    public static void startGroupWithSpacer(Composer composer, int key, androidx.compose.ui.Modifier modifier, float height,
                                            androidx.compose.runtime.Composer composer2) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer2, SizeModifiers.height(modifier, height));
    }

    /** Spacer(modifier.height(height)), then the state's value. */
    public static Object spaceAndRead(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
                                      androidx.compose.runtime.State state) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return state.getValue();
    }

    /** Updater.set(hash, SetCompositeKeyHash), then the node's init step. */
    public static void setKeyAndInit(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                     androidx.compose.runtime.Composer composer2, Object init) {
        Updater.set(setter, composer, compositeKeyHash);
        Updater.init(init, composer2);
    }

    /** Updater.set(hash, SetCompositeKeyHash) then the value-less update (as r72.v). */
    public static void updateKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                     androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** Updater.set(modifier, SetModifier), then the weight(weight, fill) element of the next child. */
    public static BorderStroke setModifierAndWeight(androidx.compose.runtime.Composer composer, Object modifier, Object setter,
                                                    float weight, boolean fill) {
        ComposeLayoutSetter.set(setter, composer, modifier);
        if (!(weight > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
        }
        return new BorderStroke(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill);
    }

    /** The node's modifier set (Updater.set), then the RowScope.weight(weight, fill) element for the next node. */
    public static WeightModifier weightAfterModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
                                                     Object setter, float weight, boolean fill) {
        NodeUpdates.set(setter, composer, modifier);
        return new WeightModifier(weight, fill);
    }

    /** Updater.set(hash, SetCompositeKeyHash), then the node's init step (as setKeyHash). */
    public static void setHashAndHook(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                      androidx.compose.runtime.Composer composer2, Object hook) {
        setKeyHash(compositeKeyHash, composer, setter, composer2, hook);
    }

    /** count + suffix, e.g. 3 and " supplier" give "3 supplier". */
    public static String withSuffix(int count, String suffix) {
        return count + suffix;
    }

    /** Updater.set(hash, SetCompositeKeyHash), then the node's init step (as setKeyHash). */
    public static void setKeyHashAndInit(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                         androidx.compose.runtime.Composer composer2, Object init) {
        setKeyHash(compositeKeyHash, composer, setter, composer2, init);
    }

    /** The current node or group ends, then the RowScope.weight(weight, fill) element for the next node. */
    public static WeightModifier endNodeWithWeight(Composer composer, boolean isNode, float weight, boolean fill) {
        composer.end(isNode);
        return new WeightModifier(weight, fill);
    }
}
