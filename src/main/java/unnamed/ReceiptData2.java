package unnamed;

/** What a receipt footer (ComposeLambda kind 1) hands its content; the content reads it. */
public interface ReceiptData2 {
}
