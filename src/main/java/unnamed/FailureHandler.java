/*
 * A single shared instance whose fail always throws: it ignores the reason and throws whatever
 * StringBuilderUtilsB.toException builds from node.
 */
package unnamed;

public final class FailureHandler implements BiConsumerAction {
    public static final FailureHandler instance = new FailureHandler();

    static {
        Class<ProtoMessage> cls1 = ProtoMessage.class;
        Class<ProtoMessage> cls2 = ProtoMessage.class;
        Class<ProtoMessage> cls3 = ProtoMessage.class;
        
        // The wrap and withIndex calls nest innermost-first, with indexes 2, 3 and 4 around
        // ArgHolder(1). The value returned by finish is discarded.
        ChainBuilder.finish(ChainBuilder.wrap(ProtoMessage.class,
                ChainBuilder.withIndex(ChainBuilder.wrap(cls3,
                        ChainBuilder.withIndex(ChainBuilder.wrap(cls2,
                                ChainBuilder.withIndex(ChainBuilder.wrap(cls1, new ArgHolder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void fail(Object node, Object reason) {
        throw StringBuilderUtilsB.toException(node);
    }
}
