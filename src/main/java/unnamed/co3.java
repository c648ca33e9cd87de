package unnamed;

/** androidx.compose.ui.unit.Dp boxed (the value class is mangled for Java): the dp value; a = compareTo, b = equals on raw values. */
public final class co3 {
    public final float value;

    public co3(float value) {
        this.value = value;
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof co3 && b(value, ((co3) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
