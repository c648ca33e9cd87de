package unnamed;

/** A rectangle; DispatchingAction reads its left and top. */
public final class Rect2 {
    public final float left;
    public final float top;

    public Rect2(float left, float top) {
        this.left = left;
        this.top = top;
    }
}
