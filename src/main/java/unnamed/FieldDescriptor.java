/*
 * Value object pairing a field name with a map keyed by annotation class. Static factories build a
 * ProtoField or a descriptor with no properties, and b looks an annotation up by its class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static ProtoField a(String name) {
        return new ProtoField(14, name);
    }

    public static FieldDescriptor c(String name) {
        // The shared empty map gives name-only descriptors no properties; they are equal to any
        // descriptor with the same name and an empty map.
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public final Annotation b(Class cls) {
        // Returns whatever the map holds under the class key, or null when the class has no entry.
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) other;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors always get equal
        // hash codes.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, not its class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
