package unnamed;

/** The options of opening home from a record (kind 27, the record's id kept): home comes up alone, the back stack popped up to and including the previous home. */
public final class HomeRouteArgs implements ae4 {
    public final long id;
    public final int kind;

    public HomeRouteArgs(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object p(Object input) {
        ChangeFlagHolder options = (ChangeFlagHolder) input;
        options.popUpTo("home", -1);
        options.changed = true;
        options.enabled = true;
        return h99.a;
    }
}
