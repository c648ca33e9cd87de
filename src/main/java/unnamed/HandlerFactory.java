/*
 * Creates an Android Handler on the given Looper through Handler.createAsync, which needs API
 * level 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
