package unnamed;

/** A graphics layer scope (GraphicsLayerScope role) as DispatchingAction kind 15 uses it. */
public interface LayerConfig {
    void setShape(ShapeHolder shape);

    void setClip(boolean clip);
}
