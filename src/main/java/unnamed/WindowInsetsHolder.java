/*
 * Reads the navigation-bar insets for the current composition and keeps them in a holder.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/** foundation-layout's WindowInsetsHolder as the inlined WindowInsets getters leave it: current(composer).navigationBars is WindowInsets.navigationBars. */
public final class WindowInsetsHolder {
    public final WindowInsets navigationBars;

    private WindowInsetsHolder(WindowInsets navigationBars) {
        this.navigationBars = navigationBars;
    }

    /**
     * Builds a new holder on each call; composer must be a Compose Composer, or the cast throws
     * ClassCastException.
     */
    public static WindowInsetsHolder current(Object composer) {
        return new WindowInsetsHolder(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, (androidx.compose.runtime.Composer) composer, 0));
    }
}
