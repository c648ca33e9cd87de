package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * androidx.compose.animation.core.AnimationVector under its compiled name. The real class is
 * sealed (no subclass outside it), so this wraps the real vector; equality, hash and text are
 * the vector's.
 */
public class bo {
    public final AnimationVector vector;

    public bo(AnimationVector vector) {
        this.vector = vector;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bo && vector.equals(((bo) other).vector);
    }

    @Override
    public int hashCode() {
        return vector.hashCode();
    }

    @Override
    public String toString() {
        return vector.toString();
    }
}
