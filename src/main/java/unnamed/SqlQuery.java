package unnamed;

import androidx.room.RoomRawQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * androidx.room.RoomRawQuery (a final class, so held, not extended): the binding block gets the
 * statement wrapped as DatabaseStatement / ss7.
 */
public final class SqlQuery {
    public final RoomRawQuery query;

    public SqlQuery(RoomRawQuery query) {
        this.query = query;
    }

    public SqlQuery(String sql, Function1 onBind) {
        this.query = new RoomRawQuery(sql, statement -> {
            onBind.invoke(DatabaseStatement.of(statement));
            return Unit.INSTANCE;
        });
    }
}
