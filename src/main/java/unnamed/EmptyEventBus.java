package unnamed;

/** The shared empty EventBus (ContentLambda2 case 10 reads it before creating its own). */
public final class EmptyEventBus extends EventBus {
    public static final EventBus INSTANCE = new EmptyEventBus();

    private EmptyEventBus() {
    }
}
