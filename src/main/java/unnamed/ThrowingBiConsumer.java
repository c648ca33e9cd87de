/*
 * A shared BiConsumerAction whose accept always throws the value that StringBuilderUtilsB.g builds
 * from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiConsumerAction {

    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<ProtoMessage> type = ProtoMessage.class;
        qg9.m(qg9.i(ProtoMessage.class, qg9.k(qg9.i(type, new ArgHolder(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringBuilderUtilsB.g(obj);
    }
}
