/*
 * Stateless singleton consumer whose accept never returns normally: it throws the error that
 * StringBuilderUtilsB builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer3 implements BiConsumerAction {
  public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

   @Override public final void accept(final Object stringBuilderX, final Object bytes) {
    throw StringBuilderUtilsB.toError(stringBuilderX);
  }
  static {
    // Runs once at class load, after INSTANCE exists, and registers a formatter nested from four
    // ProtoMessage bindings.
    LabelFormatter.register(LabelFormatter.bind(ProtoMessage.class, LabelFormatter.chain(LabelFormatter.bind(ProtoMessage.class, LabelFormatter.chain(LabelFormatter.bind(ProtoMessage.class, LabelFormatter.chain(LabelFormatter.bind(ProtoMessage.class, new ArgHolder(1)), 2)), 3)), 4)));
  }
}
