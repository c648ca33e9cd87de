package unnamed;

/** foundation-layout's Arrangement under its own name: Start and Top as o97.c and o97.i. */
public final class Arrangement {
    private Arrangement() {
    }

    public static final gt Start = o97.c;
    public static final ht Top = o97.i;
}
