package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.EntityInsertAdapter with createQuery public and bind taking the statement under
 * an alias: Room's bind wraps its statement and hands it to the subclass's bind(SqlStatement, ..)
 * or bind(DatabaseStatement, ..), whichever the subclass overrides.
 */
public abstract class InsertAdapter extends EntityInsertAdapter<Object> {

    @Override
    public abstract String createQuery();

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bind((SqlStatement) DatabaseStatement.of(statement), entity);
    }

    public void bind(SqlStatement statement, Object entity) {
        bind((DatabaseStatement) statement, entity);
    }

    public void bind(DatabaseStatement statement, Object entity) {
        throw new AbstractMethodError(getClass().getName() + " overrides no bind");
    }
}
