package unnamed;

/** paging-common's CombinedLoadStates as the transaction list reads it: a is its refresh state (si5). */
public final class pd2 {
    public final androidx.paging.CombinedLoadStates real;
    public final si5 a;

    public pd2(androidx.paging.CombinedLoadStates real) {
        this.real = real;
        this.a = si5.of(real.getRefresh());
    }
}
