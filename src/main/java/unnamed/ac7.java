package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block clearAllTables hands to qfa.f (runBlockingUninterruptible). Kind 4, the only one the
 * files build: Room's performClear over the table names (RoomDatabase.clearTables).
 */
public final class ac7 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final Object target;
    public final String[] tableNames;
    public final int kind;

    public ac7(Object target, String[] tableNames, Continuation<?> continuation, int kind) {
        this.target = target;
        this.tableNames = tableNames;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        if (kind != 4) {
            throw new IllegalStateException("ac7 kind " + kind);
        }
        ((RoomDatabase) target).clearTables(tableNames);
        return kotlin.Unit.INSTANCE;
    }
}
