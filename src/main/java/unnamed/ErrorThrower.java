/*
 * A stateless two-argument action whose a method throws whatever StringBuilderUtilsB.g builds from
 * its first argument and ignores the second.
 */
package unnamed;

public final class ErrorThrower implements BiConsumerAction {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        // Runs once at class load and builds the chain from the inside out: ChainStep(1) is
        // wrapped by h with Marker.class, then j adds 2, 3, 4 and 5 before m receives it.
        ChainBuilder.m(ChainBuilder.h(Marker.class,
                ChainBuilder.j(ChainBuilder.h(Marker.class,
                        ChainBuilder.j(ChainBuilder.h(Marker.class,
                                ChainBuilder.j(ChainBuilder.h(Marker.class,
                                        ChainBuilder.j(ChainBuilder.h(Marker.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw StringBuilderUtilsB.g(object);
    }
}
