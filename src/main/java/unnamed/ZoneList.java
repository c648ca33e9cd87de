package unnamed;

import java.util.List;

/** The count badge of the listed serial numbers (kind 3): "n unit". */
public final class ZoneList implements oe4 {
    public final List items;
    public final int kind;

    public ZoneList(List items, int kind, byte marker) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        FormText.draw(" " + items.size() + " unit ", composer);
        return h99.a;
    }
}
