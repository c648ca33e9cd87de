/*
 * Wraps one StreamController for two interfaces: handle switches the controller to STREAMING, and
 * apply fetches a result from the controller's source.
 */
package unnamed;

public final class StreamingAdapter implements ValueMapper, StreamingHandler {

    public final StreamController streamController;

    public StreamingAdapter(StreamController streamController) {

        this.streamController = streamController;

    }

    @Override // unnamed.StreamingHandler

    public final Object handle(Object obj) {

        // The argument is ignored and null is always returned; only the mode change matters.
        StreamController streamController = this.streamController;

        StreamMode streamMode = StreamMode.STREAMING;

        streamController.setMode(streamMode);

        return null;
    }

    @Override // unnamed.ValueMapper

    public final StreamResult apply(Object obj) {

        // The argument is ignored too; the cast throws ClassCastException if the source is not a
        // StreamSource.
        return ((StreamSource) this.streamController.source).fetch();

    }
}
