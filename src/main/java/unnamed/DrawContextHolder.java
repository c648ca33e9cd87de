package unnamed;

/** compose-ui's CanvasDrawScope draw context: reads and writes its owner's DrawParams; transform translates the current canvas; graphicsLayer is the layer being drawn, if any. */
public final class DrawContextHolder {
    public final Object owner;
    public Object graphicsLayer;
    public final Object transform = (TransformHandle) (dx, dy) -> getCanvas().translate(dx, dy);

    public DrawContextHolder(DrawScopeImpl owner) {
        this.owner = owner;
    }

    private DrawParams params() {
        return ((DrawScopeImpl) owner).drawParams;
    }

    public CanvasProxy getCanvas() {
        return params().canvas;
    }

    public void setCanvas(CanvasProxy canvas) {
        params().canvas = canvas;
    }

    public long getSize() {
        return params().size;
    }

    public void setSize(long size) {
        params().size = size;
    }

    public void setDensity(DensityInfo density) {
        params().density = density;
    }

    public void setLayoutDirection(LayoutDir layoutDirection) {
        params().layoutDirection = layoutDirection;
    }
}
