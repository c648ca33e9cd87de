package unnamed;

/**
 * androidx.room.RoomDatabase under another name (chain: LocalDatabase, vq7, RoomDatabase):
 * getChangeTracker / getTracker = invalidationTracker (the project's dy4).
 */
public abstract class LocalDatabase extends androidx.room.RoomDatabase {

    public dy4 getChangeTracker() {
        return (dy4) getInvalidationTracker();
    }

    public dy4 getTracker() {
        return (dy4) getInvalidationTracker();
    }
}
