package unnamed;

/** A (success, message) -> Unit callback (kotlin Function2) whose invoke the compiled build calls onComplete. */
public interface ResultCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object onComplete(Object success, Object message);

    /** The callback with one value (the filter sheet's apply): onComplete(value, null). */
    default Object onResult(Object value) {
        return onComplete(value, null);
    }

    @Override
    default Object invoke(Object success, Object message) {
        return onComplete(success, message);
    }
}
