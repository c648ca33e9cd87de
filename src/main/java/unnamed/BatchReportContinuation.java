package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter in ProductBatchDao); a subtype of xq2. */
public interface BatchReportContinuation<T> extends xq2<T> {
}
