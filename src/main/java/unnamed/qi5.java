package unnamed;

/** paging-common's LoadState.Loading behind this name. */
public final class qi5 extends si5 {
    public qi5(androidx.paging.LoadState real) {
        super(real);
    }
}
