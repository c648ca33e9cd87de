package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter in CustomerDebtDao); a subtype of xq2. */
public interface DebtQueryContinuation<T> extends xq2<T> {
}
