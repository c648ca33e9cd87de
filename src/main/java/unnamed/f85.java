package unnamed;

import java.util.List;

/** A LazyList key lambda of the compiled build (kind 20 for CoroutineTask): eo2's key of items[index]. */
public final class f85 extends eo2 {
    public f85(int kind, Object keyFactory, List items) {
        super(kind, keyFactory, items);
    }
}
