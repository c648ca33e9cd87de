/*
 * Wraps one ContextValue as a coroutine context element whose key is the single static KEY shared
 * by all instances. plus, get and minusKey delegate to ContextElements, and fold applies the
 * operation once, to the initial value and this element.
 */
package unnamed;

public final class ContextElementWrapper implements ContextElement {
    public static final IndexedContextKey KEY = new IndexedContextKey(22);
    public final ContextValue element;

    public ContextElementWrapper(ContextValue element) {
        this.element = element;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }
}
