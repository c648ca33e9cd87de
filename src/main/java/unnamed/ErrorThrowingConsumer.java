/*
 * A shared, stateless two-argument action whose accept always throws the exception that
 * StringBuilderUtilsB.unexpected builds from its first argument; loading the class also runs a
 * LabelFormatter build.
 */
package unnamed;

public final class ErrorThrowingConsumer implements BiConsumerAction {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        Class<Marker> cls = Marker.class;
        LabelFormatter.build(LabelFormatter.with(cls, LabelFormatter.step(LabelFormatter.with(cls, LabelFormatter.step(LabelFormatter.with(cls, new ChainStep(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringBuilderUtilsB.unexpected(obj);
    }
}
