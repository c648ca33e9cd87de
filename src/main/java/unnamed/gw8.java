package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * foundation 1.7.6's TextFieldScrollerPosition, wrapped: f = its private orientation$delegate (values read as Axis),
 * b = its private maximum$delegate (g() its value), read by reflection on the declared fields. real is held as Object
 * (the class is internal to Kotlin callers).
 */
public final class gw8 {
    public final Object real;
    public final sl6 f;
    public final FloatValue b;

    public gw8(TextFieldScrollerPosition real) {
        this.real = real;
        MutableState orientation = (MutableState) field(real, "orientation$delegate");
        this.f = () -> orientation.getValue() == Orientation.Vertical ? Axis.Vertical : Axis.Horizontal;
        this.b = new FloatValue((MutableFloatState) field(real, "maximum$delegate"));
    }

    private static Object field(TextFieldScrollerPosition real, String name) {
        try {
            java.lang.reflect.Field field = TextFieldScrollerPosition.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A MutableFloatState read as g(). */
    public static final class FloatValue {
        public final MutableFloatState real;

        FloatValue(MutableFloatState real) {
            this.real = real;
        }

        public float g() {
            return real.getFloatValue();
        }
    }
}
