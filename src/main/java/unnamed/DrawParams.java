package unnamed;

/** compose-ui's CanvasDrawScope.DrawParams: density, layout direction, canvas and size (a packed Size). */
public final class DrawParams {
    public DensityInfo density;
    public LayoutDir layoutDirection;
    public CanvasProxy canvas;
    public long size;
}
