package unnamed;

import java.util.List;

/** A LazyList contentType lambda of the compiled build (kind 0 and 16 for CoroutineTask): every item's content type is null, as items(...) defaults it. */
public final class fo2 implements ae4 {
    public final List items;
    public final int kind;

    public fo2(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object p(Object index) {
        return null;
    }
}
