/*
 * Forwards getValue, isInitialized and toString to a kotlin.Lazy built by LazyKt.lazy, which runs
 * the initializer on the first getValue.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy made with kotlin.LazyKt.lazy(initializer) (the xxx$delegate fields). */
public final class jq8<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public jq8(Function0<? extends T> initializer) {
        // LazyKt.lazy's default synchronized mode caches the first successful result for later
        // calls.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
