package unnamed;

import android.view.Window;

/** Window height on API 30 and 31, as DialogContentView's measure reads it: WindowManager.getCurrentWindowMetrics() bounds. */
public final class gp {
    public static final gp a = new gp();

    private gp() {
    }

    public int a(Window window) {
        return window.getWindowManager().getCurrentWindowMetrics().getBounds().height();
    }
}
