package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * room-paging's LimitOffsetPagingSource as TransactionDao_Impl subclasses it: the source query is a
 * SqlQuery, and each page's rows come from convertRows(SqlQuery, SuspendContinuation), reached
 * from the library's convertRows through a frame that hands the result straight back.
 */
public abstract class QueryPagingSource extends LimitOffsetPagingSource<Object> {
    public QueryPagingSource(SqlQuery query, LocalDatabase db, String... tables) {
        super(query.query, db, tables);
    }

    public abstract Object convertRows(SqlQuery query, SuspendContinuation continuation);

    @Override
    protected Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount, Continuation<? super List<?>> continuation) {
        ContinuationBase completion = new ContinuationBase(continuation) {
            @Override
            public Object resume(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
        };
        SuspendContinuation frame = new SuspendContinuation(self -> {
            kotlin.ResultKt.throwOnFailure(self.result);
            return self.result;
        }, completion);
        return convertRows(new SqlQuery(limitOffsetQuery), frame);
    }
}
