package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window bounds when the Configuration reflection fails (androidx.window's BoundsHelperApi24
 * role): the platform's size of the activity's display (Display.getRectSize).
 */
public final class FallbackBoundsCalculator {
    private FallbackBoundsCalculator() {
    }

    public static Rect getWindowBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
