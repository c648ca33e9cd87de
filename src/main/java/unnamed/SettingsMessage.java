/*
 * Defines a message type for the LiteMessage runtime with three int fields and a limit that starts
 * at 100, and registers one shared default instance when the class loads.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage implements LiteMessageMarker {
  private static final SettingsMessage defaultInstance = new SettingsMessage();

  private int flags;

  private int status;

  private int count;

  private int limit = 100;

  static {
    LiteMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
  }

  // Dispatches on the message runtime's method code
  @Override
  public final Object dynamicMethod(int method, LiteMessage other) {
    // The runtime passes a method code starting at 1. Code 1 returns byte 1, 3 builds the schema,
    // 4 a new empty message, 5 a builder on the default instance and 6 the default instance
    // itself; 2 and every other code return null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return SettingsMessage.defaultInstance;
          }
          return new LiteMessageBuilder(28, SettingsMessage.defaultInstance);
        }
        return new SettingsMessage();
      }
      Object[] fields = {"", "", FieldVerifiers.DEFAULT, "", ""};
      SettingsMessage defaultInstance = SettingsMessage.defaultInstance;
      return new MessageSchema(defaultInstance,
          "",
          fields);
    }
    return (byte) 1;
  }
}
