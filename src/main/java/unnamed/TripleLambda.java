package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Effects over three captures: 19 = the dashboard's backup state (lifecycle owner, prefs, lastBackup holder): on every
 * resume the last backup time is read again from last_backup_timestamp; the observer goes with the effect.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TripleLambda implements ae4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public TripleLambda(Object first, Object second, Object third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object p(Object scope) {
        if (index != 19) throw new IllegalStateException("TripleLambda " + index + " is not built");
        final Lifecycle lifecycle = ((te5) first).getLifecycle();
        final SharedPreferences prefs = (SharedPreferences) second;
        final q16 lastBackup = (q16) third;
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                lastBackup.setValue(Long.valueOf(prefs.getLong("last_backup_timestamp", 0L)));
            }
        };
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
