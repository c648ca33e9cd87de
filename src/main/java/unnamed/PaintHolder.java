/*
 * Holds one shared Paint created with flags 3, that is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintHolder {

    public static final Paint sharedPaint = new Paint(3);

}
