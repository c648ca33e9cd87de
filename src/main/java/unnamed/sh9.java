package unnamed;

import java.util.WeakHashMap;

/**
 * ViewCompat's static per-view map (private in androidx.core), read once by DialogContentView only so that
 * ViewCompat is initialised; a map of its own stands in for it here.
 */
public final class sh9 {
    private sh9() {
    }

    public static final WeakHashMap a = new WeakHashMap();
}
