package unnamed;

/** androidx.compose.animation.core.Transition as its layout lambdas read it: d is its target state (Transition.getTargetState()). */
public final class o59 {
    public final androidx.compose.animation.core.Transition<Object> transition;
    public final androidx.compose.runtime.State<Object> d;

    public o59(androidx.compose.animation.core.Transition<Object> transition) {
        this.transition = transition;
        this.d = transition::getTargetState;
    }
}
