/*
 * Static helpers that run the library's Element.DefaultImpls for a project element, wrapping the
 * plus and minusKey results through CoroutineContext.of so callers get the project context type.
 */
package unnamed;

/** kotlin.coroutines.CoroutineContext.Element.DefaultImpls: plus, get, minusKey of an element. */
public final class ContextElements {
    private ContextElements() {
    }

    public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
        return CoroutineContext.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        // DefaultImpls.get returns the element itself when its key equals key, else null, so the
        // cast only ever sees this element or null.
        return (ContextElement) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return CoroutineContext.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }
}
