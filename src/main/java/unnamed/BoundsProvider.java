/*
 * Single-method contract that measures an item into a RectF and returns a float.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsProvider {
    float measure(MeasureContext context, MeasuredItem item, RectF bounds, float value);
}
