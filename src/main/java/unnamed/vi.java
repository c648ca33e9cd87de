package unnamed;

/**
 * Compose foundation's AndroidEdgeEffectOverscrollEffect (internal there, so not joinable) as
 * EdgeEffectScroller uses it: its edge effects, whether the cycle's stretched edges were reset, the
 * container size (packed Size), the pulls per edge and the invalidation.
 */
public abstract class vi {
    /** The edge effects. */
    public is3 c;
    /** Set once the stretched edges are reset at the start of a scroll cycle. */
    public boolean f;
    /** The container size (packed Size). */
    public long g;

    /** Pull the left edge by the delta (packed Offset); the consumed x. */
    public abstract float f(long delta);

    /** Pull the right edge; the consumed x. */
    public abstract float g(long delta);

    /** Pull the top edge; the consumed y. */
    public abstract float h(long delta);

    /** Pull the bottom edge; the consumed y. */
    public abstract float e(long delta);

    /** Invalidate the overscroll (redraw). */
    public abstract void d();

    /** Called when the edges were stretched and the target scrolled (relaxes the edges). */
    public abstract void a();
}
