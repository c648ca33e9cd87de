package unnamed;

/** A draw scope (DrawScope role) as DispatchingAction kind 16 uses it. */
public abstract class DrawingSurface implements PaintScope {
    public final CanvasMetrics metrics;

    protected DrawingSurface(CanvasMetrics metrics) {
        this.metrics = metrics;
    }

    /** Dp to pixels. */
    public abstract float toPx(float dp);

    public abstract void prepare();
}
