package unnamed;

/** paging-common's LoadState.Error behind this name. */
public final class pi5 extends si5 {
    public pi5(androidx.paging.LoadState real) {
        super(real);
    }
}
