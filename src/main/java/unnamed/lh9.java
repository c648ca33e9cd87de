/*
 * Static holder that hands a view and an insets listener straight to
 * ViewCompat.setOnApplyWindowInsetsListener, adding nothing of its own.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** androidx.core.view.ViewCompat: c = setOnApplyWindowInsetsListener(view, listener). */
public final class lh9 {
    private lh9() {
    }

    public static void c(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
