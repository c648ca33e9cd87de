package unnamed;

import id.selberel.pos.data.entity.StockLoadItem;
import id.selberel.pos.data.entity.User;

import java.util.List;

/** A lazy list row's key from its item (PosActionContinuation cases 1 and 2: a load item's or a user's id; the item itself otherwise). */
public final class ListKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List list;
    public final int kind;

    public ListKeyLambda(int kind) {
        this(null, kind);
    }

    public ListKeyLambda(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof StockLoadItem) return ((StockLoadItem) item).getId();
        if (item instanceof User) return ((User) item).getId();
        return item;
    }
}
