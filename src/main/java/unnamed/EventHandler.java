package unnamed;

/** Function1 (an event handler) under another name; a ValueHandler. */
public interface EventHandler extends ValueHandler {
}
