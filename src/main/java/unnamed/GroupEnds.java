package unnamed;

/** Three group ends in a row (end(isNode) each), as R8 outlined them. */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void close(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
