package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * androidx.room.util.DBUtil.performSuspending with the argument order the compiled DAOs use:
 * perform(continuation, block, db, isReadOnly, inTransaction). The block gets the connection
 * wrapped as DatabaseConnection / ms7 (DatabaseConnection.of).
 */
public final class DatabaseCalls {
    private DatabaseCalls() {
    }

    public static Object perform(Continuation continuation, Function1 block, androidx.room.RoomDatabase db,
            boolean isReadOnly, boolean inTransaction) {
        Function1<SQLiteConnection, Object> wrapped = connection -> block.invoke(DatabaseConnection.of(connection));
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, wrapped, continuation);
    }
}
