package unnamed;

/** androidx.sqlite.SQLiteStatement under another name (see DatabaseStatement). */
public interface SqlStatement extends DatabaseStatement {
}
