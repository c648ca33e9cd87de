package unnamed;

/** kotlin.coroutines.Continuation under another name (continuation parameter and completion type of the decompiled SuspendLambda files); a subtype of xq2. */
public interface Continuation<T> extends xq2<T> {
}
