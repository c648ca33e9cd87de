/*
 * Turns flings into focus moves on the host's owner when the host is not locked, along the axis
 * the host selects; every boolean callback returns true and the two void callbacks do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final SwipeHost host;

    public SwipeGestureListener(SwipeHost host) {
        this.host = host;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        SwipeHost host = this.host;
        // host.view must be a ViewFactoryHolder; the cast fails otherwise, even when the host is
        // locked.
        ViewFactoryHolder holder = (ViewFactoryHolder) host.view;
        if (!host.locked) {
            // a fling along the configured axis moves focus: 1 forward, 2 backward
            if (host.axis == 1) {
                // The horizontal component must be strictly larger, so equal magnitudes move no
                // focus. Example: velocityX 800 and velocityY -200 give direction 1.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0F ? 1 : 2;
                    ((FocusOwner) holder.owner.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (host.axis == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                // Positive velocityY gives 1, otherwise 2; this branch does not return early and
                // reaches the final return true.
                int direction2 = velocityY > 0.0F ? 1 : 2;
                ((FocusOwner) holder.owner.getFocusOwner()).moveFocus(direction2, false);
            }
        }
        // The fling counts as handled even when locked or off-axis.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
