package unnamed;

/** compose-ui's graphics Canvas as the draw code uses it: save, restore, translate. */
public interface CanvasProxy {
    void save();

    void restore();

    void translate(float dx, float dy);
}
