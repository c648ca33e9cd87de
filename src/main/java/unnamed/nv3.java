package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** A window bounds calculator: m gives the activity's window bounds. */
public interface nv3 {
    Rect m(Activity activity);
}
