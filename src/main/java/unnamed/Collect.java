package unnamed;

import kotlin.jvm.functions.Function2;

/** The suspend block DispatchingAction kind 23 launches over a Store; its body is not in the first commit. */
public final class Collect implements Function2<Object, Object, Object> {
    public final Store store;
    public final Object completion;

    public Collect(Store store, Object completion) {
        this.store = store;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("Collect: not established from the first commit");
    }
}
