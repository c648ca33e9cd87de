package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import id.selberel.pos.util.AnnouncementService;

/**
 * Effects over four captures: 9 = the dashboard's announcements (lifecycle owner, service, announcements holder,
 * dismissed holder): on every resume both are loaded again from the service; the observer goes with the effect.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QuadLambda implements ae4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int index;

    public QuadLambda(Object first, Object second, Object third, Object fourth, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    @Override
    public Object p(Object scope) {
        if (index != 9) throw new IllegalStateException("QuadLambda " + index + " is not built");
        final Lifecycle lifecycle = ((te5) first).getLifecycle();
        final AnnouncementService service = (AnnouncementService) second;
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                ((q16) third).setValue(service.loadAnnouncements());
                ((q16) fourth).setValue(service.loadDismissed());
            }
        };
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
