package unnamed;

/**
 * androidx.sqlite.SQLiteConnection as the compiled build named it: B = prepare. The fullest
 * connection alias; the wrapper in DatabaseConnection implements it.
 */
public interface ms7 extends SqlDatabase {

    @Override
    ss7 prepare(String sql);

    default ss7 B(String sql) {
        return prepare(sql);
    }
}
