package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The change of the serial field at index (kind 1): the list of serial texts with that entry replaced. */
public final class FieldChangeIndexed implements ae4 {
    public final q16 state;
    public final int index;
    public final int kind;

    public FieldChangeIndexed(q16 state, int index, int kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object p(Object text) {
        ArrayList list = new ArrayList((List) state.getValue());
        if (index < list.size()) {
            list.set(index, text);
            state.setValue(list);
        }
        return h99.a;
    }
}
