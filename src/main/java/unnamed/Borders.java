package unnamed;

/** foundation's BorderStroke(width.dp, color) under another holder name (as iha.a), as ph0. */
public final class Borders {
    private Borders() {
    }

    public static ph0 border(float width, long color) {
        return iha.a(width, color);
    }
}
