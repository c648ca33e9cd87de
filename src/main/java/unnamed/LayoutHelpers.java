package unnamed;

/**
 * R8-outlined layout steps under a holder name: applyKeyHash is the node update's key-hash step (as r72.v), and
 * spaceThenValue a column's Spacer(Modifier.height(height)) followed by the state's value.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void applyKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                    androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    public static Object spaceThenValue(androidx.compose.ui.Modifier base, float height, zf4 composer, q16 state) {
        gpa.a(composer, i98.h(base, height));
        return state.getValue();
    }

    /** The node's key hash set, then the value-less update (as MiscHelpers.updateKeyHash). */
    public static void setKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                  androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** The node's modifier set, then the weight(weight, fill) element for the next child. */
    public static WeightModifier setModifierThenWeight(androidx.compose.runtime.Composer composer, Object modifier, Object setter, float weight, boolean fill) {
        NodeUpdater.set(setter, composer, modifier);
        return new WeightModifier(weight, fill);
    }

    /** end(node) twice, then modifier.fillMaxWidth(fraction). */
    public static ModifierBox endNodesAndFillWidth(Composer composer, boolean first, boolean second, androidx.compose.ui.Modifier modifier, float fraction) {
        composer.end(first);
        composer.end(second);
        return Padding.fillMaxWidth(modifier, fraction);
    }

    /** end(node) of the open row, then a Spacer(Modifier.height(height)) (the opname entry's batch header). */
    public static void endRowWithSpacer(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
                                        androidx.compose.runtime.Composer composer2) {
        composer.end(isNode);
        Spacers.spacer(composer2, Padding.height(modifier, height));
    }

    /** A date as the format writes it (the opname entry's batch expiry). */
    public static String formatDate(long millis, java.text.SimpleDateFormat format) {
        return format.format(new java.util.Date(millis));
    }

    /** A Spacer(Modifier.height(height)), then next.fillMaxWidth(fraction) for the following node. */
    public static ModifierBox spacerThenFillWidth(androidx.compose.ui.Modifier base, float height, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier next, float fraction) {
        Spacers.spacer(composer, Padding.height(base, height));
        return Padding.fillMaxWidth(next, fraction);
    }
}
