package unnamed;

/** Compose's TextRange companion: b is TextRange.Zero as its packed long. */
public final class zx8 {
    private zx8() {
    }

    public static final long b = lsa.c(0, 0);

    /** The companion's stability flag ($stable). */
    public static final int c = 0;
}
