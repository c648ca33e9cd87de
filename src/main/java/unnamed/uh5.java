/*
 * Wraps another oe4 and runs it in one of two modes picked by c. Mode 0 passes a vt7 scope to the
 * wrapped function and checks each non-null list item against the scope's validator. It returns an
 * ArrayList copy, or null for an empty list. Mode 1 hands the function and the zf4 argument to
 * zr8.c.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class uh5 implements oe4 {
    public final int c;
    public final oe4 f;

    // The int argument is ignored; this constructor always selects the composable branch.
    public uh5(int ignored, oe4 function) {
        this.c = 1;
        this.f = function;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int variant = this.c;
        oe4 function = this.f;
        switch (variant) {
            case 0:
                vt7 saverScope = (vt7) obj;
                List list = (List) function.m(saverScope, obj2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        yt7 validator = saverScope.f;
                        // Items are checked only when f is set; rejecting, say, the item at index
                        // 2 throws with "item at index 2 can't be saved: " followed by the item.
                        if (validator != null && !validator.b(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                return !list.isEmpty() ? new ArrayList(list) : null;
            default:
                ((Integer) obj2).intValue();
                zr8.c(function, (zf4) obj, zaa.c(1));
                kotlin.Unit unit = h99.a;
                return unit;
        }
    }

    public uh5(oe4 function) {
        this.c = 0;
        this.f = function;
    }
}
