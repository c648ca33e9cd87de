package unnamed;

/** BorderStroke(width.dp, color) under a holder name, as iha.a. */
public final class BorderDefaults {
    private BorderDefaults() {
    }

    public static ph0 stroke(float width, long color) {
        return iha.a(width, color);
    }
}
