/*
 * A two-argument action whose accept never returns normally: it throws whatever Failures.of builds
 * from the first argument and ignores the second. Loading the class also registers a four-level
 * ChainBuilder chain over Marker.
 */
package unnamed;

public final class ThrowingConsumer4 implements BiConsumerAction {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        Class<Marker> innerType = Marker.class;
        Class<Marker> middleType = Marker.class;
        Class<Marker> outerType = Marker.class;
        ChainBuilder.register(ChainBuilder.append(Marker.class, ChainBuilder.withIndex(ChainBuilder.append(outerType, ChainBuilder.withIndex(ChainBuilder.append(middleType, ChainBuilder.withIndex(ChainBuilder.append(innerType, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Failures.of(first);
    }
}
