package unnamed;

public class HandlerChain {
    public final EventSink handlers = new EventSink(new Handler[16]);

    public final HandlerQueue queue = new HandlerQueue(10);

    // Passes the event to every handler; true if any handler returned true.
    public boolean dispatch(final Event event, final EventContext context, final Target target, final boolean z) {
        EventSink sink = this.handlers;
        Object[] items = sink.items;
        int size = sink.size;
        boolean flag = false;
        for (int i = 0; i < size; i++) {
            flag = ((Handler) items[i]).dispatch(event, context, target, z) || flag;
        }
        return flag;
    }

    // Removes handlers whose state count has dropped to zero.
    public void removeFinished(Target target) {
        EventSink sink = handlers;

        // Walks backwards so that removing an entry does not shift handlers that have not been
        // visited yet.
        for (int i = sink.size - 1; -1 < i; i--) {
            if (((Handler) sink.items[i]).state.count == 0) {
                sink.removeAt(i);
            }
        }
    }
}
