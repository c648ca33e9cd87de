/*
 * Implements a clickable, focusable button that reports activation to a HotspotListener and keeps
 * its background's hotspot centred on the padded content. performClick notifies the listener only
 * when the base class reports that the click went unhandled. setFrame recomputes the hotspot
 * square each time layout assigns new bounds. Touches are routed through a TouchHandler that is
 * given this button in both of its arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;
import android.view.View;

public final class HotspotButton extends BaseButton implements Hotspot {
    public final HotspotListener listener;

    public HotspotButton(HotspotListener listener, Context context) {
        super(context, null, 2130968608);
        this.listener = listener;
        setClickable(true);
        setFocusable(true);
        setVisibility(View.VISIBLE);
        setEnabled(true);
        ViewUtils.bindAccessibility(this, getContentDescription());
        setOnTouchListener(new TouchHandler(this, this));
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public boolean performClick() {
        // When the base class already handled the click, for example through an OnClickListener,
        // the click sound and the listener call are both skipped.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        listener.onActivate();
        return true;
    }

    @Override
    public boolean setFrame(int left, int top, int right, int bottom) {
        boolean frame = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        Drawable background = getBackground();
        if (drawable != null && background != null) {
            int measuredWidth = getWidth();
            int measuredHeight = getHeight();
            // The hotspot is a square whose half-side is half the larger dimension, centred on the
            // padded area. For example, a 100x60 view with left padding 10 and no other padding
            // gives max 50, centre (55, 30) and bounds (5, -20, 105, 80).
            int max = Math.max(measuredWidth, measuredHeight) / 2;
            int paddingCenterX = (getPaddingLeft() - getPaddingRight() + measuredWidth) / 2;
            int paddingCenterY = (getPaddingTop() - getPaddingBottom() + measuredHeight) / 2;
            background.setHotspotBounds(paddingCenterX - max, paddingCenterY - max, paddingCenterX + max, paddingCenterY + max);
        }
        return frame;
    }
}
