package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter of ValueHolder.animateValue); a subtype of xq2. */
public interface ContinuationToken<T> extends xq2<T> {
}
