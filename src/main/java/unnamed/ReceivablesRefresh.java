package unnamed;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

/**
 * The argument of SisaPiutang.recalculate after a database is built: the database (a
 * SelberelDatabase) and the completion of the suspend block it is (null when created).
 */
public class ReceivablesRefresh {
    public final RoomDatabase database;
    public final Continuation<?> completion;

    public ReceivablesRefresh(RoomDatabase database, Continuation<?> completion) {
        this.database = database;
        this.completion = completion;
    }
}
