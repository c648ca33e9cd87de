/*
 * Gives the Kotlin KClass that matches a Java Class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> of(Class<T> javaClass) {
        // The cast restores T, which the reflection call's result type drops.
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
