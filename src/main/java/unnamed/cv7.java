package unnamed;

/**
 * androidx.compose.animation.Scale (a final class) under its compiled name: wraps the real value;
 * equality, hash and text are the real value's.
 */
public class cv7 {
    public final androidx.compose.animation.Scale value;

    public cv7(androidx.compose.animation.Scale value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cv7 && value.equals(((cv7) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
