/*
 * Message type with five int fields that registers one shared default instance when the class
 * loads, then answers the message runtime's numbered requests through dispatchMethod with a flag,
 * schema info, a new instance, a parser or that default.
 */
package unnamed;

public final class CounterMessage extends GeneratedMessage implements MessageOrBuilder {

    private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();

    private int field1;
    private int field2;
    private int field3;
    private int field4;
    private int field5 = 2;

    static {
        // DEFAULT_INSTANCE is declared above this block, and static initializers run in source
        // order, so it is already built when it is registered here.
        GeneratedMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    // Message runtime dispatch: initialization flag, schema info, new instance, parser, default instance
    @Override
    public final Object dispatchMethod(int method, GeneratedMessage arg) {
        // Subtracting one shifts the request to zero-based cases: method 1 hits case 0, and method
        // 6 hits case 5. Method 2 lands on case 1, which has no branch, so it returns null, as
        // does any value below 1 or above 6.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", EnumVerifiers.VERIFIER, "", "", ""}
                );
            }
            case 3 -> {
                // Builds a new object on each call, unlike case 5, which always hands back the one
                // shared default.
                return new CounterMessage();
            }
            case 4 -> {
                return new MessageParser(20, DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                return null;
            }
        }
    }
}
