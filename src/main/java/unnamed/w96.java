/*
 * Lets a listener written against wl9 serve core's insets callback. Each onApplyWindowInsets call
 * wraps the insets with wl9.of, passes them to h and returns h's result.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.OnApplyWindowInsetsListener whose onApplyWindowInsets was renamed h. */
public interface w96 extends OnApplyWindowInsetsListener {
    wl9 h(View view, wl9 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return h(view, wl9.of(insets));
    }
}
