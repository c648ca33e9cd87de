package unnamed;

/**
 * One handler of HandlerChain (compose-ui's internal hit-path Node): dispatch passes an event on and
 * returns whether it was handled; state.count is the number of pointer ids it still tracks.
 */
public abstract class Handler {
    public final State state = new State();

    public abstract boolean dispatch(Event event, EventContext context, Target target, boolean z);

    /** The tracked pointer ids' count (MutableLongList.size in compose-ui). */
    public static class State {
        public int count;
    }
}
