package unnamed;

import android.graphics.Point;
import android.view.Window;

/** Window height below API 30, as DialogContentView's measure reads it: the display's real height (Display.getRealSize). */
public final class cp {
    public static final cp a = new cp();

    private cp() {
    }

    @SuppressWarnings("deprecation")
    public int a(Window window) {
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size.y;
    }
}
