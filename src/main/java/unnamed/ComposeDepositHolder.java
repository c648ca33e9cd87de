package unnamed;

/** The deposit form's state (ComposeLambda kind 12), handed to the form's callback. */
public interface ComposeDepositHolder {
}
