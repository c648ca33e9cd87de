package unnamed;

/**
 * R8-outlined spacer steps under a holder name: spaceThenEnd is a column's Spacer(Modifier.height(height)) then the
 * group's end (q(isNode)); spaceThenValue a row's Spacer(Modifier.width(width)) followed by the state's value.
 */
public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static void spaceThenEnd(androidx.compose.ui.Modifier base, float height, zf4 composer, boolean isNode) {
        gpa.a(composer, i98.h(base, height));
        composer.q(isNode);
    }

    /** Spacer(base.height(height)), then base2.fillMaxWidth(fraction). */
    public static ModifierBox spaceThenFill(androidx.compose.ui.Modifier base, float height, androidx.compose.runtime.Composer composer,
                                            androidx.compose.ui.Modifier base2, float fraction) {
        Spacers.spacer(composer, SizeModifiers.height(base, height));
        return Sizing.fillMaxWidth(base2, fraction);
    }

    public static Object spaceThenValue(androidx.compose.ui.Modifier base, float width, zf4 composer, q16 state) {
        gpa.a(composer, i98.t(base, width));
        return state.getValue();
    }
}
