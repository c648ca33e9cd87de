package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/** foundation-layout's WindowInsetsHolder as the payment summary reads it: i(composer) = the current insets, field e = navigationBars. */
public final class t4a {
    public final WindowInsets e;

    private t4a(WindowInsets e) {
        this.e = e;
    }

    public static t4a i(androidx.compose.runtime.Composer composer) {
        return new t4a(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
    }
}
