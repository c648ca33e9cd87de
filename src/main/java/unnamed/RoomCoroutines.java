/*
 * Forwards a suspending Room database call: all five arguments go unchanged, in the same order, to
 * DatabaseCalls.perform, and its result is returned as is.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** DBUtil.performSuspending under another name (see DatabaseCalls.perform, same argument order). */
public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    public static Object performSuspending(Continuation continuation, Function1 block, androidx.room.RoomDatabase db,
            boolean isReadOnly, boolean inTransaction) {
        return DatabaseCalls.perform(continuation, block, db, isReadOnly, inTransaction);
    }
}
