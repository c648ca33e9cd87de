package unnamed;

import androidx.compose.ui.Modifier;

/** Repeated compiled Compose steps the decompiler folded into calls (spacer, then a modifier). */
public final class ModifierOutlines {
    private ModifierOutlines() {}

    /** Spacer(spaced.height(dp)), then base.fillMaxWidth(fraction) for the next element. */
    public static ModifierBox spacedFillWidth(Modifier spaced, float dp, Object composer, Modifier base, float fraction) {
        gpa.a((androidx.compose.runtime.Composer) composer, i98.h(spaced, dp));
        return i98.f(base, fraction);
    }
}
