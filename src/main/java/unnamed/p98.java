package unnamed;

/**
 * androidx.compose.animation.Slide (a final class) under its compiled name: wraps the real value;
 * equality, hash and text are the real value's.
 */
public class p98 {
    public final androidx.compose.animation.Slide value;

    public p98(androidx.compose.animation.Slide value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p98 && value.equals(((p98) other).value);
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
