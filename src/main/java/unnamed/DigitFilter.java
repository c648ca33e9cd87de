package unnamed;

/**
 * Outlined data-class hashCode step of the compiled build (the member ProductBatchDao's
 * BatchWithProductInfo calls): a = (result + Integer.hashCode(value)) * multiplier.
 */
public final class DigitFilter {
    private DigitFilter() {
    }

    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /**
     * NavOptionsBuilder.popUpTo(route) as a navigate-options lambda reaches it (QueryTask kind 4):
     * the pop target becomes route, with popUpToId (passed as -1) cleared. See ChangeFlagHolder.
     */
    public static void track(ChangeFlagHolder options, String route, int popUpToId) {
        options.popUpTo(route, popUpToId);
    }

    /** track under the name DaoQueryRunner cases 0 and 1 call (popUpTo("login")). */
    public static void popUpToRoute(ChangeFlagHolder options, String route, int popUpToId) {
        options.popUpTo(route, popUpToId);
    }

    /**
     * The remember block of remember { SessionManager(context) } as the compiled build merged it: a new
     * SessionManager, stored in the slot the caller found empty (updateRememberedValue).
     */
    public static id.selberel.pos.util.SessionManager rememberSessionManager(android.content.Context context, androidx.compose.runtime.Composer composer) {
        id.selberel.pos.util.SessionManager sessionManager = new id.selberel.pos.util.SessionManager(context);
        composer.updateRememberedValue(sessionManager);
        return sessionManager;
    }
}
