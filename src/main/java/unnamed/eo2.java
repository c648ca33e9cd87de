package unnamed;

import java.util.List;

/** A LazyList key lambda of the compiled build (kind 0 and 27 for CoroutineTask): the key of items[index] is keyFactory(item). */
public class eo2 implements ae4 {
    public final int kind;
    public final ae4 keyFactory;
    public final List items;

    public eo2(int kind, Object keyFactory, List items) {
        this.kind = kind;
        this.keyFactory = (ae4) keyFactory;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object index) {
        return keyFactory.p(items.get((Integer) index));
    }
}
