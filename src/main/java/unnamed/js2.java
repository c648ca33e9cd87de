package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines.CoroutineScope. A real scope (viewModelScope, rememberCoroutineScope, the
 * coroutine a launch hands to its block) enters project code through {@link #of}; blocks given to
 * the library go through {@link #wrapReceiver} so that their receiver is such a wrapper too.
 */
public interface js2 extends kotlinx.coroutines.CoroutineScope {

    /** The scope as every scope alias of the project (itself if it already is one). */
    static js2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof Wrapper) {
            return (Wrapper) scope;
        }
        return new Wrapper(scope);
    }

    /** A suspend block whose receiver is handed to {@code block} wrapped by {@link #of}. */
    static Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object> wrapReceiver(
            Function2 block) {
        return new ReceiverWrapper(block);
    }

    /** A real CoroutineScope under every scope alias; getCoroutineContext delegates to it. */
    final class Wrapper implements js2, CoroutineScope, AsyncScope, TaskScope, LaunchScope, Scope, na2, CoroutineOwner {
        public final kotlinx.coroutines.CoroutineScope scope;

        Wrapper(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return CoroutineContext.of(scope.getCoroutineContext());
        }

        @Override
        public String toString() {
            return scope.toString();
        }
    }

    /** Suspend block adapter: calls the project block with the wrapped receiver. */
    final class ReceiverWrapper
            implements Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
        private final Function2 block;

        ReceiverWrapper(Function2 block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(kotlinx.coroutines.CoroutineScope receiver, Continuation<? super kotlin.Unit> completion) {
            return block.invoke(of(receiver), completion);
        }
    }
}
