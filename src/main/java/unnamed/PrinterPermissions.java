package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext under this name: EMPTY is its instance (rememberCoroutineScope's default context). */
public final class PrinterPermissions {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private PrinterPermissions() {
    }
}
