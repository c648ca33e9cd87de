package unnamed;

/** A receipt being written (ComposeLambda kinds 8 and 9): the editor changes it through its callback. */
public interface ReceiptRequest {
}
