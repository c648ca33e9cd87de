/*
 * Reads the ViewModelStoreOwner that is current in the composition and wraps it with ji9.of; the 6
 * is passed as the changed flags.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner: a(composer) = LocalViewModelStoreOwner.current (null without an owner). */
public final class dj5 {
    private dj5() {
    }

    public static ji9 a(Object composer) {
        return ji9.of(LocalViewModelStoreOwner.INSTANCE.getCurrent((androidx.compose.runtime.Composer) composer, 6));
    }
}
