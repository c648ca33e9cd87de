package unnamed;

/** What a SyncService is asked to sync. */
public interface SyncRequest {
}
