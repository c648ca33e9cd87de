package unnamed;

import kotlin.jvm.functions.Function2;

/** A merged suspend block class picked by kind (DispatchingAction kind 24 launches kind 15); bodies not in the first commit. */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object completion;
    public final int kind;

    public LaunchBlock(Object first, Object completion, int kind) {
        this.first = first;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("LaunchBlock: not established from the first commit");
    }
}
