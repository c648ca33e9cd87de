package unnamed;

/** Room's pooled connection as its usePrepared lambda reads it: b is the delegate connection that prepares the statement. */
public final class om6 {
    public final ms7 b;

    public om6(ms7 b) {
        this.b = b;
    }
}
