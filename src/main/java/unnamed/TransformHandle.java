package unnamed;

/** compose-ui's DrawTransform as the draw code uses it: translate(left, top). */
public interface TransformHandle {
    void translate(float left, float top);
}
