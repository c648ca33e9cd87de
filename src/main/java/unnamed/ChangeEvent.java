package unnamed;

/** The event a Listener is given; declared as far as NoOpListener needs. */
public interface ChangeEvent {
}
