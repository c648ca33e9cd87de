package unnamed;

/** Holder of c, an OutputStream that discards what is written (java.io.OutputStream.nullOutputStream()). */
public final class sa2 {
    public static final java.io.OutputStream c = java.io.OutputStream.nullOutputStream();

    private sa2() {
    }
}
