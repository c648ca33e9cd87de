package unnamed;

import java.util.concurrent.Executor;

/**
 * R8 holder. n is what UtilityDispatcher's mode-4 factory makes of the container's qualified Executor; which
 * wrapper the app's build applied can't be told from the one call, so the executor is handed on as it is.
 */
public final class d7a {
    private d7a() {
    }

    public static Object n(Executor executor) {
        return executor;
    }
}
