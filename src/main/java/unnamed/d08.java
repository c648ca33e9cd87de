package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import java.lang.reflect.Field;

import kotlin.reflect.KProperty;

/**
 * androidx.compose.ui.semantics.SemanticsPropertiesKt's $$delegatedProperties (package-private in
 * the library, so read reflectively): a = the KProperty of each `by` semantics property
 * (a[1] = progressBarRangeInfo), each held as a Shape.Property.
 */
public final class d08 {
    public static final Shape[] a = delegatedProperties();

    private d08() {
    }

    @SuppressWarnings("unchecked")
    private static Shape[] delegatedProperties() {
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            KProperty<Object>[] properties = (KProperty<Object>[]) field.get(null);
            Shape[] shapes = new Shape[properties.length];
            for (int i = 0; i < properties.length; i++) {
                shapes[i] = new Shape.Property(properties[i]);
            }
            return shapes;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
