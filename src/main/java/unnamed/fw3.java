package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.EntityDeleteOrUpdateAdapter as the compiled build named it: b = createQuery,
 * a = bind (statement wrapped as ss7), c = handle.
 */
public abstract class fw3<T> extends EntityDeleteOrUpdateAdapter<T> {

    protected abstract String b();

    protected abstract void a(ss7 statement, T entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SQLiteStatement statement, T entity) {
        a(DatabaseStatement.of(statement), entity);
    }

    public final int c(SQLiteConnection connection, T entity) {
        return handle(connection, entity);
    }
}
