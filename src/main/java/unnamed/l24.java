package unnamed;

/**
 * androidx.compose.animation.Fade (a final class) under its compiled name: wraps the real value;
 * equality, hash and text are the real value's.
 */
public class l24 {
    public final androidx.compose.animation.Fade value;

    public l24(androidx.compose.animation.Fade value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l24 && value.equals(((l24) other).value);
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
