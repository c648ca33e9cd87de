package unnamed;

/** Firebase encoders' ObjectEncoder under another name (see BiConsumerAction; ErrorSink overrides a). */
public interface l86 extends BiConsumerAction {
}
