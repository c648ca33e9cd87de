package unnamed;

/** kotlin.coroutines.Continuation under the name CoroutineImpl; resume(value) is resumeWith(value). */
public interface CoroutineImpl extends kotlin.coroutines.Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
