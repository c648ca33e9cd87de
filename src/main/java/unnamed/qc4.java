package unnamed;

/** Paging's PageFetcher.PagerUiReceiver as retry reads it: f is its retry event bus (an hu4). */
public abstract class qc4 {
    public Object f;
}
