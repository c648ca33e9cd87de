package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collection;
import java.util.List;

/**
 * androidx.room.EntityInsertAdapter as the compiled build named it: b = createQuery,
 * a = bind (statement wrapped as ss7), e = insertAndReturnId, f = insertAndReturnIdsList.
 */
public abstract class gw3<T> extends EntityInsertAdapter<T> {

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

    public final long e(SQLiteConnection connection, T entity) {
        return insertAndReturnId(connection, entity);
    }

    public final List<Long> f(SQLiteConnection connection, Collection<? extends T> entities) {
        return insertAndReturnIdsList(connection, entities);
    }
}
