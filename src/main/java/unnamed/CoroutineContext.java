package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext; plus takes and returns this alias. A real context enters
 * through {@link #of}.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    /** The element under a project key (ContextKeys maps it to the library's key), as a ContextElement. */
    default ContextElement get(ContextKey key) {
        return ContextKeys.element(get(ContextKeys.real(key)));
    }

    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return new Wrapper(context);
    }

    /** A real context under this name; every member delegates to it. */
    final class Wrapper implements CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        Wrapper(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return of(context.plus(other));
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapper ? context.equals(((Wrapper) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
