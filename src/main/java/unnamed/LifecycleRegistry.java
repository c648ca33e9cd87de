package unnamed;

import androidx.lifecycle.Lifecycle;

/** A real androidx.lifecycle.Lifecycle wrapped where it enters project code; currentState and addObserver go to it. */
public final class LifecycleRegistry {
    public final Lifecycle real;

    public LifecycleRegistry(Lifecycle real) {
        this.real = real;
    }

    public Lifecycle.State getCurrentState() {
        return real.getCurrentState();
    }

    public void addObserver(androidx.lifecycle.LifecycleObserver observer) {
        real.addObserver(observer);
    }
}
