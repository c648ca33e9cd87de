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

    /** Spacer(modifier.height(dp)), then next.fillMaxWidth(fraction) (as SpacerOutlines.spacerThenFillWidth). */
    public static ModifierBox spacerThenFillWidth(androidx.compose.ui.Modifier modifier, float dp, androidx.compose.runtime.Composer composer,
                                                  androidx.compose.ui.Modifier next, float fraction) {
        return SpacerOutlines.spacerThenFillWidth(modifier, dp, composer, next, fraction);
    }

    /** a + b + c */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Spacer(modifier.width(dp)), then the weight(weight, fill) element (as SpacerOutlines.spacerThenWeight). */
    public static LayoutWeightElement spacerThenWeight(androidx.compose.ui.Modifier modifier, float dp, androidx.compose.runtime.Composer composer,
                                                       float weight, boolean fill) {
        return SpacerOutlines.spacerThenWeight(modifier, dp, composer, weight, fill);
    }
}
