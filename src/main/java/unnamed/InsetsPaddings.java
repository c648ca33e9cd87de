package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

/** foundation-layout's WindowInsets.asPaddingValues() (composable) under a holder name; the result is a th6. */
public final class InsetsPaddings {
    private InsetsPaddings() {
    }

    public static th6 asPadding(WindowInsets insets, Object composer) {
        return th6.of(WindowInsetsKt.asPaddingValues(insets, (androidx.compose.runtime.Composer) composer, 0));
    }
}
