package unnamed;

/** An R8-merged click lambda (yd4); kind 24: retries the paged list's failed load (LazyPagingItems.retry). */
public final class PagingRetryLambda implements yd4 {
    public final int kind;
    public final yc5 items;

    public PagingRetryLambda(int kind, yc5 items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object b() {
        items.real.retry();
        return h99.a;
    }
}
