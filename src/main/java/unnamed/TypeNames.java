/*
 * Wraps a Java class as its Kotlin KClass so callers can read its qualified name through fullName.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class of a Java class (JvmClassMappingKt.getKotlinClass); fullName = qualifiedName. */
public final class TypeNames {
    public final KClass<?> type;

    private TypeNames(KClass<?> type) {
        this.type = type;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static TypeNames of(Class<?> type) {
        return new TypeNames(JvmClassMappingKt.getKotlinClass(type));
    }

    public String fullName() {
        return type.getQualifiedName();
    }
}
