package unnamed;

/** foundation's BorderStrokeKt under another holder name: create(width, color) = BorderStroke(width.dp, color), as OutlineStroke. */
public final class OutlineStrokes {
    private OutlineStrokes() {
    }

    public static OutlineStroke create(float width, long color) {
        return new OutlineStroke(CartBridge.borderStroke(width, color));
    }
}
