/*
 * Offers one shared instance whose accept always throws the error that StringBuilderUtilsB.error
 * builds from target. Loading the class also registers a ProtoMessage binding with LabelFormatter.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements BiConsumerAction {

    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();


    static {
        Class<ProtoMessage> type = ProtoMessage.class;
        LabelFormatter.register(LabelFormatter.bind(ProtoMessage.class, LabelFormatter.apply(LabelFormatter.bind(type, new ArgHolder(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw StringBuilderUtilsB.error(target);
    }

}
