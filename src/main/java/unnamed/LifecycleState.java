package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle.Lifecycle.State's constants under the name LifecycleState. */
public final class LifecycleState {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;

    private LifecycleState() {
    }
}
