package unnamed;

/** The size (packed) and a scale function of a DrawingSurface. */
public interface CanvasMetrics {
    float scale(float value);

    long size();
}
