/*
 * Bundles a resize runnable, a PopupWindow and a Handler so a scroll listener can reach all three
 * through one object. All three are final and are set once in the constructor.
 */
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/** AppCompat ListPopupWindow's fields that PopupScrollListener reads (mResizePopupRunnable, mPopup, mHandler). */
public class ListPopup {
    public final ResizePopupRunnable resizePopupRunnable;
    public final PopupWindow popup;
    public final Handler handler;

    public ListPopup(ResizePopupRunnable resizePopupRunnable, PopupWindow popup, Handler handler) {
        this.resizePopupRunnable = resizePopupRunnable;
        this.popup = popup;
        this.handler = handler;
    }
}
