package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * lifecycle's LifecycleCoroutineScopeImpl (lifecycle.coroutineScope) wrapped where it enters project code: its
 * lifecycle as a field, and as an observer it hands each lifecycle event to the real scope.
 */
public final class LifecycleObserver implements LifecycleEventObserver {
    public final LifecycleCoroutineScopeImpl scope;
    public final LifecycleRegistry lifecycle;

    public LifecycleObserver(LifecycleCoroutineScopeImpl scope) {
        this.scope = scope;
        this.lifecycle = new LifecycleRegistry(scope.getLifecycle$lifecycle_common());
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        scope.onStateChanged(source, event);
    }
}
