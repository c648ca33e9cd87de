package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.navigation.NavController;

/**
 * What a DisposableEffect undoes when it leaves the composition (one class for several effects;
 * kind picks which). 7: the destination listener AppNavGraphBuilder added to the controller; 2 and 16: the lifecycle
 * observer of PosActionContinuation cases 0 and 6.
 */
public final class ActionResult implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object registration;

    public ActionResult(int kind, Object owner, Object registration) {
        this.kind = kind;
        this.owner = owner;
        this.registration = registration;
    }

    @Override
    public void dispose() {
        if (kind == 2 || kind == 16) {
            // the lifecycle observer PosActionContinuation cases 0 and 6 registered
            ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) registration);
        }
        if (kind == 7) {
            ((NavController) owner).removeOnDestinationChangedListener((NavController.OnDestinationChangedListener) registration);
        }
    }
}
