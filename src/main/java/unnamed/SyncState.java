package unnamed;

/**
 * The app's sync outcome held by the customer-order screen (a Kotlin sealed class in the
 * compiled build); SyncedResult (toString "Synced(before=..., after=...)") is one of its cases.
 * No caller reads a member of the base type.
 */
public abstract class SyncState {
}
