/*
 * Static helpers that the Java DAO implementations use to run SQL on a Room connection. read and
 * write pass a block to DatabaseCalls.perform, and flow wraps a query that watches tables. list,
 * first, longValue, doubleValue and execute each prepare a statement, bind its arguments through
 * bind, step it, and close it in a finally, so a throwing bind or reader still releases the
 * statement. The column readers look a column up by name on whatever row the caller has stepped
 * to.
 */
package id.selberel.pos.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.DatabaseCalls;
import unnamed.xq7;

/**
 * What the hand-written Java DAO _Impls (ProductBatchDao_Impl, StockOpnameDao_Impl) share, on the
 * real Room API: reads run through DBUtil.performSuspending (DatabaseCalls.perform) with
 * readOnly=true, inTransaction=false, writes with false, true; flows are Room's createFlow over
 * the tables they read; statements bind their arguments in order (Long/Integer/Boolean as long,
 * Double as double, String as text, null as NULL).
 */
final class RoomQueries {
    private RoomQueries() {
    }

    /** Maps the current row of a stepped statement. */
    interface RowReader<T> {
        T read(SQLiteStatement statement);
    }

    /**
     * The value the block returns is what this call yields. The connection is cast to
     * SQLiteConnection before the block receives it.
     */
    static Object read(RoomDatabase db, Continuation<?> continuation, Function1<SQLiteConnection, Object> block) {
        return DatabaseCalls.perform(continuation, connection -> block.invoke((SQLiteConnection) connection), db, true, false);
    }

    static Object write(RoomDatabase db, Continuation<?> continuation, Function1<SQLiteConnection, Object> block) {
        return DatabaseCalls.perform(continuation, connection -> block.invoke((SQLiteConnection) connection), db, false, true);
    }

    /**
     * Room's createFlow runs the block again and emits a new result whenever a write invalidates
     * one of the named tables. The false means the block runs outside a transaction.
     */
    static <T> xq7<T> flow(RoomDatabase db, String[] tables, Function1<SQLiteConnection, T> block) {
        return xq7.of(FlowUtil.createFlow(db, false, tables, block));
    }

    /**
     * Placeholders are 1-based, so argument i goes to ?(i+1). Boolean is tested before the Number
     * fallback because a Boolean is not a Number and the cast would throw. Any other non-Number
     * type throws ClassCastException in that branch. Example: bind(s, 5L, null, "x", 2.5f, true)
     * sets ?1=5, ?2=NULL, ?3='x', ?4=2.5, ?5=1.
     */
    static void bind(SQLiteStatement statement, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof String) {
                statement.bindText(index, (String) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                statement.bindLong(index, ((Number) arg).longValue());
            }
        }
    }

    static <T> List<T> list(SQLiteConnection connection, String sql, RowReader<T> reader, Object... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            List<T> result = new ArrayList<>();
            // A query with no rows gives an empty list, never null.
            while (statement.step()) {
                result.add(reader.read(statement));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    static <T> T first(SQLiteConnection connection, String sql, RowReader<T> reader, Object... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            // Only the first row is read, and any further rows are ignored. A query with no rows
            // gives null.
            return statement.step() ? reader.read(statement) : null;
        } finally {
            statement.close();
        }
    }

    static long longValue(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            // The result is 0 when no row comes back and also when column 0 is NULL, since SQLite
            // reads NULL as 0. A MAX over no rows therefore returns 0.
            return statement.step() ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }

    static double doubleValue(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            return statement.step() ? statement.getDouble(0) : 0.0;
        } finally {
            statement.close();
        }
    }

    /** Runs an UPDATE / DELETE and returns the number of rows it changed (SQLite changes()). */
    static int execute(SQLiteConnection connection, String sql, Object... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, args);
            statement.step();
        } finally {
            statement.close();
        }
        // changes() counts the rows touched by the most recent completed INSERT, UPDATE or DELETE
        // on this connection. It must run on the same connection right after the statement and
        // before any other write. After a statement of another kind it still reports the earlier
        // count.
        return (int) longValue(connection, "SELECT changes()");
    }

    static int index(SQLiteStatement statement, String column) {
        // Throws when the statement has no column of that name, so a misspelt column fails at
        // once.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    }

    static Long nullableLong(SQLiteStatement statement, String column) {
        int i = index(statement, column);
        // isNull is checked first because getLong reads NULL as 0, which could not be told apart
        // from a stored 0.
        return statement.isNull(i) ? null : statement.getLong(i);
    }

    static Double nullableDouble(SQLiteStatement statement, String column) {
        int i = index(statement, column);
        return statement.isNull(i) ? null : statement.getDouble(i);
    }

    static String nullableText(SQLiteStatement statement, String column) {
        int i = index(statement, column);
        return statement.isNull(i) ? null : statement.getText(i);
    }

    static String text(SQLiteStatement statement, String column) {
        return statement.getText(index(statement, column));
    }

    static long longColumn(SQLiteStatement statement, String column) {
        return statement.getLong(index(statement, column));
    }

    static double doubleColumn(SQLiteStatement statement, String column) {
        return statement.getDouble(index(statement, column));
    }

    static int intColumn(SQLiteStatement statement, String column) {
        // This is a narrowing cast, so a stored value outside the int range wraps without error.
        return (int) statement.getLong(index(statement, column));
    }

    static boolean booleanColumn(SQLiteStatement statement, String column) {
        // Any nonzero integer reads as true, which matches the 1/0 that bind writes.
        return statement.getLong(index(statement, column)) != 0L;
    }
}
