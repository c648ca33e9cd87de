package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * androidx.room.InvalidationTracker as the compiled build named it (SelberelDatabase_Impl builds it
 * in createInvalidationTracker). The DAO query flows the files ask the tracker for
 * (a / observe / createFlow(tables, inTransaction, block)) are Room's createFlow(db, inTransaction,
 * tables, block); the block gets the connection wrapped as DatabaseConnection / ms7.
 */
public class dy4 extends InvalidationTracker {
    public final androidx.room.RoomDatabase database;

    public dy4(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.database = database;
    }

    public final <T> QueryFlow<T> createFlow(String[] tableNames, boolean inTransaction, Function1 block) {
        Function1<SQLiteConnection, T> wrapped = connection -> (T) block.invoke(DatabaseConnection.of(connection));
        return QueryFlow.of(FlowUtil.createFlow(database, inTransaction, tableNames, wrapped));
    }

    public final <T> QueryFlow<T> observe(String[] tableNames, boolean inTransaction, Function1 block) {
        return createFlow(tableNames, inTransaction, block);
    }

    public final <T> QueryFlow<T> a(String[] tableNames, boolean inTransaction, Function1 block) {
        return createFlow(tableNames, inTransaction, block);
    }
}
