/*
 * Provides a shared BiConsumerAction whose accept always throws the exception that
 * Failures.unsupported builds from its first argument; the second argument is ignored. Loading the
 * class also runs a registration with TypeRegistry.
 */
package unnamed;

public final class ThrowingSink implements BiConsumerAction {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    @Override
    public void accept(Object o, Object o2) {
        throw Failures.unsupported(o);
    }

    static {
        TypeRegistry.register(TypeRegistry.attach(ProtoMessage.class, TypeRegistry.wrap(TypeRegistry.attach(ProtoMessage.class, TypeRegistry.wrap(TypeRegistry.attach(ProtoMessage.class, TypeRegistry.wrap(TypeRegistry.attach(ProtoMessage.class, new ArgHolder(1)), 2)), 3)), 4)));
    }
}
