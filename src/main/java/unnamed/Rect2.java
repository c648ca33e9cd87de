package unnamed;

/** A rectangle; DispatchingAction reads its left and top. */
public final class Rect2 {
    public final float left;
    public final float top;

    public Rect2(float left, float top) {
        this.left = left;
        this.top = top;
    }

    /** The right and bottom edges, set by the four-edge constructor (RectUtils.toRect2). */
    public float right;
    public float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this(left, top);
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.overlaps(other) of compose-ui-geometry (RectUtils). */
    public boolean overlaps(Rect2 other) {
        return RectUtils.overlaps(this, other);
    }

    /** Rect.center (a boxed Offset) of compose-ui-geometry (RectUtils). */
    public Object center() {
        return RectUtils.center(this);
    }

    /** Rect.contains(offset) of compose-ui-geometry, the offset as center() returns it (RectUtils). */
    public boolean contains(Object offset) {
        return RectUtils.contains(this, offset);
    }
}
