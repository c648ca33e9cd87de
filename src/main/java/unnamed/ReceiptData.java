package unnamed;

/** What a receipt surface (ComposeLambda kind 0) hands its content; the content reads it. */
public interface ReceiptData {
}
