package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** androidx.compose.animation.core.AnimationVector under another name: the same wrapper as bo. */
public class VectorValue extends bo {
    public VectorValue(AnimationVector vector) {
        super(vector);
    }
}
