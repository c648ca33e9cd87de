package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The events SalesState collects (ContentLambda2 case 10 creates it on the first event and posts each one). */
public class EventBus {
    public final List<Object> events = new ArrayList<>();

    public void post(Object event) {
        events.add(event);
    }
}
