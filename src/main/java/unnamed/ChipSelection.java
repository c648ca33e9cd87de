package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The serial list's effect, keyed on the stock count: the list takes that many entries, keeping those typed and adding blanks (none for a count of 0 or less). */
public final class ChipSelection implements oe4 {
    public final int count;
    public final q16 state;

    public ChipSelection(int count, q16 state, Object completion) {
        this.count = count;
        this.state = state;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        List current = (List) state.getValue();
        if (current.size() != Math.max(count, 0)) {
            ArrayList list = new ArrayList();
            for (int i = 0; i < count; i++) {
                list.add(i < current.size() ? current.get(i) : "");
            }
            state.setValue(list);
        }
        return h99.a;
    }
}
