package unnamed;

/** Throw helper of the R8-merged Firebase encoders: the exception a dead encoder throws for its value. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    /** RouteHandler's parameter checks of a route's content: flags, scope and entry are not null. */
    public static void check(Integer flags, RequestContext context, NavEntry entry) {
        flags.getClass();
        context.getClass();
        entry.getClass();
    }

    /** The checks, then the entry's arguments (null when the route has none). */
    public static android.os.Bundle argumentsOf(Integer flags, RequestContext context, NavEntry entry) {
        check(flags, context, entry);
        return entry.getArgs();
    }
}
