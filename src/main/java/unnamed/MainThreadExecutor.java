/*
 * Executor that posts each Runnable to a Handler: one on the main looper when built with no
 * arguments, or the given Handler otherwise; kind records which constructor ran, and both branches
 * of execute post the same way.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Handler handler) {
        this.kind = 1;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 0: {
                handler.post(command);
            } break;
            default: {
                handler.post(command);
            } break;
        }
    }
}
