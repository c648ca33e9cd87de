package unnamed;

/**
 * androidx.sqlite.SQLiteConnection under another name (its only user, DaoQueryFunction2, casts the
 * connection handed to a query block to it): prepareStatement is prepare.
 */
public interface SqlDatabase extends DatabaseConnection {

    default SqlStatement prepareStatement(String sql) {
        return prepare(sql);
    }
}
