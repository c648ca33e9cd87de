package unnamed;

/** Paging's LazyPagingItems as DeferredAction kind 24 (retry) reads it: b is its presenter. */
public abstract class yc5 {
    public xc5 b;
}
