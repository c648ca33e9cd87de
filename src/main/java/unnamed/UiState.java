package unnamed;

/**
 * The base type of a screen's state objects (RetryState, the ReadyState CustomerOrderSyncer compares
 * with); its subtypes carry whatever they hold.
 */
public abstract class UiState {
}
