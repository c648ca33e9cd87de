package unnamed;

/** A (success, message) -> Unit callback (kotlin Function2) whose invoke the compiled build calls onComplete. */
public interface ResultCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object onComplete(Object success, Object message);

    @Override
    default Object invoke(Object success, Object message) {
        return onComplete(success, message);
    }
}
