package unnamed;

/** The kinds of message an EventSink takes; DEFAULT is the plain one. */
public final class EventTypes {
    public static final int DEFAULT = 0;

    private EventTypes() {
    }
}
