package unnamed;

/** SolidColor(color) as a vector path's fill, under the name VectorBrushHolder (ImageVectorBuilder.addPath makes the brush). */
public final class VectorBrushHolder {
    public final long color;

    public VectorBrushHolder(long color) {
        this.color = color;
    }
}
