package unnamed;

/** The value ContextElementWrapper carries in a coroutine context; no members are used, so its library type is not established. */
public interface ContextValue {
}
