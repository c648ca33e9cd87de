package unnamed;

/** Paging's LazyPagingItems as DeferredAction kind 24 (retry) reads it: b is its presenter. */
public abstract class yc5 {
    public xc5 b;

    public yc5() {
    }

    /** paging-compose's LazyPagingItems (the stand-in in stubs/) behind this name: c = its item snapshot (ry4), d = its load states (pd2), both read as state; b's retry bus retries it. */
    public androidx.paging.compose.LazyPagingItems real;
    public yd8 c;
    public sl6 d;

    public static yc5 wrap(androidx.paging.compose.LazyPagingItems real) {
        yc5 items = new yc5() {
        };
        items.real = real;
        items.c = () -> new ry4(real.getItemSnapshotList());
        items.d = () -> new pd2(real.getLoadState());
        qc4 receiver = new qc4() {
        };
        receiver.f = (hu4) value -> real.retry();
        items.b = new xc5() {
        };
        items.b.c = receiver;
        return items;
    }
}
