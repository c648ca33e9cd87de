package unnamed;

/** A colour constant of the compiled build (ARGB as Compose's packed long): a = the scan button's container colour. */
public final class pg8 {
    private pg8() {}

    public static final long a = jra.c(4280391411L);
}
