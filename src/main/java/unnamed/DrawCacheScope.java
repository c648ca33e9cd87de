package unnamed;

/**
 * The drawWithCache scope (androidx.compose.ui.draw.CacheDrawScope role) as DispatchingAction
 * kind 10 uses it: its cache parameters, itself as the density, and onDrawBehind.
 */
public abstract class DrawCacheScope implements MeasureEnvironment {
    public final Params cacheParams;

    protected DrawCacheScope(Params cacheParams) {
        this.cacheParams = cacheParams;
    }

    /** onDrawBehind(block): the draw result. */
    public abstract Object onDrawBehind(DrawBlock block);

    /** BuildDrawCacheParams role: the packed size and the layout direction. */
    public interface Params {
        long size();

        SizeLimits getLayoutDirection();
    }
}
