package unnamed;

/** A value ContentLambda2 case 10 posts to its EventBus and sink; declared as far as that line needs. */
public interface SalesEvent {
}
