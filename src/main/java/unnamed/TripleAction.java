/*
 * Keeps three captures and an index fixed at construction. b acts only for index 22: it passes the
 * second capture and a route built from the third capture's shift id to b46.e. For example, shift
 * id 7 gives "shift_detail/7". Any other index throws.
 */
package unnamed;

import id.selberel.pos.data.entity.Shift;
import id.selberel.pos.util.SessionManager;

/** Click handlers over three captures: 22 = the dashboard's shift card, opening shift_detail of the shift. */
public final class TripleAction implements yd4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public TripleAction(Object first, Object second, Object third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object b() {
        if (index == 22) {
            b46.e((b46) second, "shift_detail/" + ((Shift) third).getId());
            return h99.a;
        }
        throw new IllegalStateException("TripleAction " + index + " is not built");
    }
}
