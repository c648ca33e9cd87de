package unnamed;

/** What a service card (ComposeLambda kind 19) belongs to; the card hands it to its callback. */
public interface ServiceHost {
}
