package unnamed;

import android.content.Context;

/** SupportActions case 23's step; the screen it opens is not recovered, so it does nothing. */
public final class ScreenOpener {
    private ScreenOpener() {
    }

    public static void open(Context context) {
    }
}
