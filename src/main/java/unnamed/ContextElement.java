/*
 * Lets a project element stand in for a Kotlin coroutine-context element. It declares get,
 * minusKey and fold over the project's ContextKey and Function2, and its default methods satisfy
 * the library's own Element members by delegating to Element.DefaultImpls. fold is the one bridge
 * into the project overload: it adapts the library operation and calls fold(op, initial).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.coroutines.CoroutineContext.Element with the compiled build's member shapes (get/minusKey
 * by ContextKey, fold(operation, initial)); the real members call those or Element.DefaultImpls.
 */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element, CoroutineContext {

    @Override
    ContextKey getKey();

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    Object fold(unnamed.Function2 operation, Object initial);

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        // An operation already of the project Function2 type is used as is; any other is wrapped
        // in a method reference to its invoke, so the project overload always receives its own
        // type.
        unnamed.Function2 op = operation instanceof unnamed.Function2 ? (unnamed.Function2) operation : (unnamed.Function2) ((kotlin.jvm.functions.Function2) operation)::invoke;
        // The project overload returns Object, which is cast unchecked to R.
        return (R) fold(op, (Object) initial);
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
