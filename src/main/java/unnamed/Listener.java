package unnamed;

/** A listener told of a ChangeEvent. */
public interface Listener {
    void onEvent(ChangeEvent event);
}
