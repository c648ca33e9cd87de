package unnamed;

/** AppCompat ListPopupWindow.ResizePopupRunnable; its run is the popup's own. */
public abstract class ResizePopupRunnable implements Runnable {
}
