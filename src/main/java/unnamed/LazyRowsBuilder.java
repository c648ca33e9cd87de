package unnamed;

/**
 * LazyListScope.items(count, key, contentType, itemContent) as DispatchingAction kind 7 calls it
 * (the project's key, content-type and content classes, not yet bridged to the real LazyListScope).
 */
public interface LazyRowsBuilder {
    void items(int count, Ordering2 key, Ordering3 contentType, ComposableBlock itemContent);
}
