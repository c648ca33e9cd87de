/*
 * Runs the owner's pending popup resize at once when its list starts a touch scroll; onScroll does
 * nothing.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
  public final ListPopup owner;
  public PopupScrollListener(final ListPopup owner) {
    this.owner = owner;
  }
  @Override public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
  }
  @Override public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
    ResizePopupRunnable resizeRunnable = this.owner.resizePopupRunnable;
    PopupWindow popupWindow = this.owner.popup;
    // State 1 is SCROLL_STATE_TOUCH_SCROLL; input method mode 2 is INPUT_METHOD_NOT_NEEDED, which
    // skips the resize, as does a popup with no content view.
    if (scrollState == 1) {
      int m = popupWindow.getInputMethodMode();
      if (m == 2) {
        return;
      }
      if (popupWindow.getContentView() == null) {
        return;
      }
      // The queued callback is removed first so the resize runs now and is not repeated later by
      // the handler.
      this.owner.handler.removeCallbacks(resizeRunnable);
      resizeRunnable.run();
    }
  }
}
