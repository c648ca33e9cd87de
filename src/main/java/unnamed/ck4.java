/*
 * Lets a PendingIntent sent with these ActivityOptions start an activity from the background, and
 * returns the same options for chaining; it needs API 34.
 */
package unnamed;

import android.app.ActivityOptions;

/** API 34 outline: e(options) = options.setPendingIntentBackgroundActivityStartMode(MODE_BACKGROUND_ACTIVITY_START_ALLOWED). */
public final class ck4 {
    private ck4() {
    }

    public static ActivityOptions e(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
