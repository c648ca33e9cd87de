package unnamed;

/** paging-common's LoadState behind this name (LoadState's constructor is internal): of() gives qi5 for Loading, pi5 for Error. */
public class si5 {
    public final androidx.paging.LoadState real;

    public si5(androidx.paging.LoadState real) {
        this.real = real;
    }

    public static si5 of(androidx.paging.LoadState state) {
        if (state instanceof androidx.paging.LoadState.Loading) return new qi5(state);
        if (state instanceof androidx.paging.LoadState.Error) return new pi5(state);
        return new si5(state);
    }
}
