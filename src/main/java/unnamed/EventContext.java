package unnamed;

/** The context HandlerChain passes through to each Handler.dispatch (pointer input's internal event). */
public interface EventContext {
}
