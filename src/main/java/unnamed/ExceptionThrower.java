/*
 * A stateless BiConsumerAction whose fail never returns normally, plus a static block that
 * registers a label formatter for ProtoMessage once, when the class is initialized.
 */
package unnamed;

public final class ExceptionThrower implements BiConsumerAction {

    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<ProtoMessage> cls = ProtoMessage.class;
        // Three forClass layers for ProtoMessage are nested, with indices 2 and 3 added by
        // withIndex around an innermost ArgHolder(1).
        LabelFormatter.register(
                LabelFormatter.forClass(
                        cls,
                        LabelFormatter.withIndex(
                                LabelFormatter.forClass(
                                        cls,
                                        LabelFormatter.withIndex(
                                                LabelFormatter.forClass(
                                                        cls,
                                                        new ArgHolder(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void fail(Object arg1, Object arg2) {
        // Only arg1 feeds the thrown failure, and arg2 is ignored.
        throw StringBuilderUtilsB.failure(arg1);
    }
}
