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

    /** openHelper (m); its writableDatabase is v() and that database's compileStatement is K(sql). */
    public final OpenHelper m() {
        return new OpenHelper(getOpenHelper());
    }

    /** androidx.sqlite SupportSQLiteOpenHelper as the compiled build calls it: v() = writableDatabase. */
    public static final class OpenHelper {
        public final androidx.sqlite.db.SupportSQLiteOpenHelper real;

        public OpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper real) {
            this.real = real;
        }

        public final WritableDatabase v() {
            return new WritableDatabase(real.getWritableDatabase());
        }
    }

    /** androidx.sqlite SupportSQLiteDatabase as the compiled build calls it: K(sql) = compileStatement. */
    public static final class WritableDatabase {
        public final androidx.sqlite.db.SupportSQLiteDatabase real;

        public WritableDatabase(androidx.sqlite.db.SupportSQLiteDatabase real) {
            this.real = real;
        }

        public final androidx.sqlite.db.SupportSQLiteStatement K(String sql) {
            return real.compileStatement(sql);
        }
    }
}
