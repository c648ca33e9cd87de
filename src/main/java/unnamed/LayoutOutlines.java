package unnamed;

/** R8-outlined layout steps (node setters, weight, a group opened with a spacer). */
public final class LayoutOutlines {
    private LayoutOutlines() {
    }

    /** Updater.set(modifier, SetModifier), then the RowScope/ColumnScope.weight(weight, fill) element. */
    public static LayoutWeightElement setModifierAndWeight(androidx.compose.runtime.Composer composer, Object modifier,
                                                           Object setModifier, float weight, boolean fill) {
        Updater.set(setModifier, composer, modifier);
        return new LayoutWeightElement(weight, fill);
    }

    /** Updater.set(hash, SetCompositeKeyHash) then the value-less update. */
    public static void setKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                  androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        ComposeHelpers.setKeyHash(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)). */
    public static void startGroupWithSpacer(Composer composer, int key, androidx.compose.ui.Modifier modifier, float height,
                                            androidx.compose.runtime.Composer composer2) {
        ComposeHelpers.startGroupWithSpacer(composer, key, modifier, height, composer2);
    }
}
