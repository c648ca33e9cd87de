package unnamed;

import androidx.compose.ui.Modifier;

/** Repeated compiled Compose steps the decompiler folded into calls (spacer and group ends). */
public final class SpacerOutlines {
    private SpacerOutlines() {}

    /** Spacer(modifier.height(dp)), then the current group ends (endGroup / endNode by the flag). */
    public static void spacerAndEnd(Modifier modifier, float dp, zf4 composer, boolean isNode) {
        gpa.a(composer, i98.h(modifier, dp));
        composer.q(isNode);
    }

    /** Spacer(modifier.width(dp)), then the RowScope.weight(weight, fill) element. */
    public static LayoutWeightElement spacerThenWeight(androidx.compose.ui.Modifier modifier, float dp,
                                                       androidx.compose.runtime.Composer composer, float weight, boolean fill) {
        gpa.a(composer, SizeModifiers.width(modifier, dp));
        return new LayoutWeightElement(weight, fill);
    }

    /** Spacer(modifier.height(dp)), then next.fillMaxWidth(fraction). */
    public static ModifierBox spacerThenFillWidth(androidx.compose.ui.Modifier modifier, float dp, androidx.compose.runtime.Composer composer,
                                                  androidx.compose.ui.Modifier next, float fraction) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, dp));
        return SizeModifiers.fillMaxWidth(next, fraction);
    }

    /** Spacer(modifier.height(dp)), then MaterialTheme.typography. */
    public static h89 spacerThenTypography(androidx.compose.ui.Modifier modifier, float dp, androidx.compose.runtime.Composer composer,
                                           androidx.compose.runtime.Composer composer2) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, dp));
        return ThemeAccess.typography(composer2);
    }
}
