/*
 * Shared consumer whose accept always throws the error ErrorFactory.create builds from its first
 * argument. When the class loads, it registers a LabelFormatter built by nesting
 * withType(ProtoMessage) four times around ArgHolder(1), with the indices 2, 3 and 4.
 */
package unnamed;

public final class ThrowingConsumer implements BiConsumerAction {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    @Override
    public final void accept(Object a, Object b) {
        throw ErrorFactory.create(a);
    }

    static {
        LabelFormatter.register(LabelFormatter.withType(ProtoMessage.class, LabelFormatter.withIndex(LabelFormatter.withType(ProtoMessage.class, LabelFormatter.withIndex(LabelFormatter.withType(ProtoMessage.class, LabelFormatter.withIndex(LabelFormatter.withType(ProtoMessage.class, new ArgHolder(1)), 2)), 3)), 4)));
    }
}
