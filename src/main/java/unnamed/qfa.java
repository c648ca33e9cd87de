package unnamed;

import androidx.room.coroutines.RunBlockingUninterruptible_androidKt;

import kotlin.jvm.functions.Function2;

/** Room's runBlockingUninterruptible as the compiled build named it: f(block). */
public final class qfa {
    private qfa() {
    }

    public static Object f(Function2 block) {
        return RunBlockingUninterruptible_androidKt.runBlockingUninterruptible(block);
    }
}
