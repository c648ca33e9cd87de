package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/** The scope of a DisposableEffect, as the project's code holds it. */
public final class yl3 {
    public final DisposableEffectScope a;

    public yl3(DisposableEffectScope scope) {
        this.a = scope;
    }
}
