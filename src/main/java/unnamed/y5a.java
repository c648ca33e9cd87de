package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

/**
 * foundation-layout's WindowInsetsPadding_androidKt: g = Modifier.navigationBarsPadding() (ModifierBox in and out).
 * Judged from the call sites (bottom bars, bottom-sheet content, scaffold bodies that take only the top inner
 * padding): likely, not certain (imePadding has the same shape).
 */
public final class y5a {
    private y5a() {}

    public static ModifierBox g(androidx.compose.ui.Modifier modifier) {
        return ModifierBox.wrap(WindowInsetsPadding_androidKt.navigationBarsPadding(ModifierBox.unwrap(modifier)));
    }
}
