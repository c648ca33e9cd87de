package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A kotlin CoroutineContext as the decompiled code holds it (c = EmptyCoroutineContext): a wrapper the flow joins unwrap. */
public final class iu3 {
    public static final iu3 c = new iu3(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext real;

    private iu3(CoroutineContext real) {
        this.real = real;
    }

    public static iu3 of(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? c : new iu3(context);
    }
}
