package unnamed;

import java.util.List;

/** A LazyList contentType lambda of the compiled build (kind 5 for CoroutineTask): every item's content type is null, as items(...) defaults it. */
public final class r05 implements ae4 {
    public final List items;
    public final int kind;

    public r05(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object p(Object index) {
        return null;
    }
}
