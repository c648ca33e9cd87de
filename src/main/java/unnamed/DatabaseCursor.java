package unnamed;

/** androidx.sqlite.SQLiteStatement read row by row: next() is step(). */
public interface DatabaseCursor extends SqlStatement {

    default boolean next() {
        return step();
    }
}
