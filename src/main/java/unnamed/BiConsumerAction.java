package unnamed;

import java.io.IOException;

/**
 * Firebase encoders' ObjectEncoder (encode(value, context)). The decompiled encoders gave its one
 * method several names (encode, accept, a, handle, fail, reject); each implementation overrides one
 * of them, and encode reaches it through the chain of defaults.
 */
public interface BiConsumerAction {
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) {
        a(value, context);
    }

    default void a(Object value, Object context) {
        handle(value, context);
    }

    default void handle(Object value, Object context) {
        fail(value, context);
    }

    default void fail(Object value, Object context) {
        reject(value, context);
    }

    default void reject(Object value, Object context) {
        throw new AbstractMethodError(getClass().getName() + " implements no encode method");
    }
}
