package unnamed;

/** The state ContentLambda2 case 10 feeds: its EventBus (made on the first event), its sink (an EventSink) and its intent handler. */
public abstract class SalesState {
    public Object bus;
    public Object sink;

    public abstract void handleIntent(Intent2 intent);
}
