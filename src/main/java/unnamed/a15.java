package unnamed;

/** The van-sales summary card's container colour (a dark blue, as pg8.a), under the name moa.d reads. */
public final class a15 {
    private a15() {
    }

    public static final long a = pg8.a;
}
