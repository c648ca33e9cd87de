package unnamed;

/** Paging's PagingDataPresenter as retry reads it: c is its UI receiver (null before the first PagingData). */
public abstract class xc5 {
    public qc4 c;
}
