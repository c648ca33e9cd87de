package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * androidx.sqlite.SQLiteConnection under another name: prepare / query give a DatabaseCursor.
 * A connection the library hands over enters project code through {@link #of}.
 */
public interface DatabaseConnection extends SqlConnection {

    @Override
    DatabaseCursor prepare(String sql);

    /** Same as prepare (the files read the result as a cursor). */
    default DatabaseCursor query(String sql) {
        return prepare(sql);
    }

    /** The library connection under every connection alias (itself if it already is one). */
    static ms7 of(SQLiteConnection connection) {
        if (connection == null || connection instanceof ms7) {
            return (ms7) connection;
        }
        return new Wrapper(connection);
    }

    /** A library SQLiteConnection under the aliases; statements it prepares come back wrapped. */
    final class Wrapper implements ms7 {
        public final SQLiteConnection connection;

        Wrapper(SQLiteConnection connection) {
            this.connection = connection;
        }

        @Override
        public ss7 prepare(String sql) {
            return DatabaseStatement.of(connection.prepare(sql));
        }

        @Override
        public boolean inTransaction() {
            return connection.inTransaction();
        }

        @Override
        public void close() {
            connection.close();
        }

        @Override
        public String toString() {
            return connection.toString();
        }
    }
}
