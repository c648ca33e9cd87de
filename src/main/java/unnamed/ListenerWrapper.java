package unnamed;

/** Holds a listener. */
public class ListenerWrapper {
    public Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
