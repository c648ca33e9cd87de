package unnamed;

/** foundation's BorderStrokeKt under its obfuscated name: a(width, color) = BorderStroke(width.dp, color), as ph0. */
public final class iha {
    private iha() {
    }

    public static ph0 a(float width, long color) {
        return new ph0(CartBridge.borderStroke(width, color));
    }
}
