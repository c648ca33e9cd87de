/*
 * Zero-argument action over two states whose mode is chosen by constructor argument order. (index,
 * primary, secondary) gives mode 0, and (primary, secondary, index) gives mode 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemRemover implements yd4 {
    public final int mode;
    public final int index;
    public final q16 primary;
    public final q16 secondary;

    public ListItemRemover(int index, q16 primary, q16 secondary) {
        this.mode = 0;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // Stores the index and clears the flag state
                this.primary.setValue(Integer.valueOf(this.index));
                this.secondary.setValue(Boolean.FALSE);
                return h99.a;
            default:
                // Marks a change and removes the item at the index from the list state
                this.primary.setValue(Boolean.TRUE);
                // remove takes the int index, so it removes by position. An index outside 0 to
                // size minus 1 throws IndexOutOfBoundsException and leaves secondary unchanged,
                // although primary is already TRUE by then.
                ArrayList list = ListUtils.toArrayList((List) this.secondary.getValue());
                list.remove(this.index);
                this.secondary.setValue(list);
                return h99.a;
        }
    }

    public ListItemRemover(q16 primary, q16 secondary, int index) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }
}
