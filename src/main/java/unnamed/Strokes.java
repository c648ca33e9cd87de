package unnamed;

/** foundation's BorderStroke(width.dp, color) under a holder name (as iha.a), as ph0. */
public final class Strokes {
    private Strokes() {
    }

    public static ph0 stroke(float width, long color) {
        return iha.a(width, color);
    }
}
