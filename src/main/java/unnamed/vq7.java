package unnamed;

/**
 * androidx.room.RoomDatabase as the compiled build named it: a = assertNotMainThread,
 * b = assertNotSuspendingTransaction, l = invalidationTracker.
 */
public abstract class vq7 extends LocalDatabase {

    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public dy4 l() {
        return (dy4) getInvalidationTracker();
    }
}
