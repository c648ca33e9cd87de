package unnamed;

/**
 * androidx.compose.animation.ChangeSize (a final class) under its compiled name: wraps the real value;
 * equality, hash and text are the real value's.
 */
public class p62 {
    public final androidx.compose.animation.ChangeSize value;

    public p62(androidx.compose.animation.ChangeSize value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p62 && value.equals(((p62) other).value);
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
