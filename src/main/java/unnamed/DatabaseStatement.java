package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * androidx.sqlite.SQLiteStatement (Room 2.8 runtime), first of its aliases (SqlStatement,
 * DatabaseCursor, ss7 extend it); the compiled build calls bindDouble value-first.
 * A statement the library made enters project code through {@link #of}.
 */
public interface DatabaseStatement extends SQLiteStatement {

    /** bindDouble as the files call it: value first, then the 1-based index. */
    default void bindDouble(double value, int index) {
        bindDouble(index, value);
    }

    /** The library statement under every statement alias (itself if it already is one). */
    static ss7 of(SQLiteStatement statement) {
        if (statement == null || statement instanceof ss7) {
            return (ss7) statement;
        }
        return new Wrapper(statement);
    }

    /** A library SQLiteStatement under the aliases; every call goes to it. */
    final class Wrapper implements ss7 {
        public final SQLiteStatement statement;

        Wrapper(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindFloat(int index, float value) { statement.bindFloat(index, value); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindInt(int index, int value) { statement.bindInt(index, value); }
        @Override public void bindBoolean(int index, boolean value) { statement.bindBoolean(index, value); }
        @Override public void bindText(int index, String value) { statement.bindText(index, value); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
        @Override public double getDouble(int index) { return statement.getDouble(index); }
        @Override public float getFloat(int index) { return statement.getFloat(index); }
        @Override public long getLong(int index) { return statement.getLong(index); }
        @Override public int getInt(int index) { return statement.getInt(index); }
        @Override public boolean getBoolean(int index) { return statement.getBoolean(index); }
        @Override public String getText(int index) { return statement.getText(index); }
        @Override public boolean isNull(int index) { return statement.isNull(index); }
        @Override public int getColumnCount() { return statement.getColumnCount(); }
        @Override public String getColumnName(int index) { return statement.getColumnName(index); }
        @Override public java.util.List<String> getColumnNames() { return statement.getColumnNames(); }
        @Override public int getColumnType(int index) { return statement.getColumnType(index); }
        @Override public boolean step() { return statement.step(); }
        @Override public void reset() { statement.reset(); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() { statement.close(); }

        @Override
        public String toString() {
            return statement.toString();
        }
    }
}
