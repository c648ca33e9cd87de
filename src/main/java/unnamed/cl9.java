/*
 * Installs a WindowInsetsAnimationCompat callback on a view through ViewCompat, which chooses the
 * platform or legacy mechanism by API level.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/** androidx.core.view.ViewCompat: a = setWindowInsetsAnimationCallback(view, callback). */
public final class cl9 {
    private cl9() {
    }

    public static void a(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
