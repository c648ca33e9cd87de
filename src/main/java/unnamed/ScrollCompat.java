/*
 * Chooses the scroll implementation once: API 35 and above gets one bound to the view, while older
 * versions get a UtilityDispatcher that never sees the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollCompat {
    public final ScrollImpl scrollImpl;

    public ScrollCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.scrollImpl = new ScrollImplApi35(nestedScrollView);
        } else {
            this.scrollImpl = new UtilityDispatcher(25);
        }
    }
}
