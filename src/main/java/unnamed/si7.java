package unnamed;

/** ui-geometry's Rect as the decompiled code reads it: a = left, b = top, c = right, d = bottom. */
public final class si7 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public si7(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
