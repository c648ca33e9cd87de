/*
 * Wraps a kotlinx.coroutines.Job as a context element under ContextKeys.JOB; plus, equals,
 * hashCode and toString defer to the wrapped job.
 */
package unnamed;

/** A real kotlinx.coroutines.Job wrapped where it enters project code (found under ContextKeys.JOB); joins unwrap it. */
public final class Job implements ContextElement {
    public final kotlinx.coroutines.Job real;

    public Job(kotlinx.coroutines.Job real) {
        this.real = real;
    }

    @Override
    public ContextKey getKey() {
        return ContextKeys.JOB;
    }

    @Override
    public ContextElement get(ContextKey key) {
        // The key is unwrapped and compared with Job.Key, and any other key yields null.
        return ContextKeys.real(key) == kotlinx.coroutines.Job.Key ? this : null;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        // Removing that key leaves an empty context, while other keys leave this element in place.
        return ContextKeys.real(key) == kotlinx.coroutines.Job.Key ? CoroutineContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : this;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        // Fold applies the operation once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.of(real.plus(context));
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper also equals its own bare job.
        return other instanceof Job ? real.equals(((Job) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
