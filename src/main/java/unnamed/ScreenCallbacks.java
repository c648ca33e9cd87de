/*
 * Runs one of four actions on a gh view, chosen by a fixed kind. Kind 0 returns the view's B0
 * flag. Kind 1 builds a list of LocaleItem from the view's configuration locales. Kind 2 records a
 * time and posts J1 when the last MotionEvent is a hover. Any other kind calls gh.c(view) and
 * returns null.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class ScreenCallbacks extends d85 implements yd4 {

    public final gh view;
    public final int kind;

    public ScreenCallbacks(gh view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        gh view = this.view;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if B0 holds null.
                Boolean z = (Boolean) view.B0.getValue();
                return Boolean.valueOf(z.booleanValue());
            case 1:
                // Configuration locales, falling back to the system default list when empty
                LocaleList localeList = view.getConfiguration().getLocales();
                LocaleListWrapper localeListWrapper = new LocaleListWrapper(new PlatformLocaleList(localeList));
                // The wrapper is built before this check, then replaced when the list is empty.
                // For example, an empty configuration list and a default list of two give c = 2
                // and two LocaleItem entries.
                if (localeList.isEmpty()) {
                    localeListWrapper = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getDefault()));
                }
                int c = localeListWrapper.c();
                ArrayList arrayList = new ArrayList(c);
                for (int i = 0; i < c; i++) {
                    // A null locale from the wrapper throws here instead of being added.
                    arrayList.add(new LocaleItem(Objects.requireNonNull(localeListWrapper.b(i))));
                }
                return new fj5(arrayList);
            case 2:
                MotionEvent motionEvent = this.view.D1;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // hover move or hover enter
                    if (actionMasked == 7 || actionMasked == 9) {
                        // E1 is stored before J1 is posted. A null event or any other action
                        // leaves both untouched and returns h99.a.
                        this.view.E1 = SystemClock.uptimeMillis();
                        gh view2 = this.view;
                        view2.post(view2.J1);
                    }
                }
                break;
            default:
                // Returns null where the other kinds return a value.
                gh.c(view);
                return null;
        }
        return h99.a;
    }
}
