package unnamed;

/** compose-ui's RectangleShapeKt under its obfuscated name: b = RectangleShape. */
public final class s79 {
    private s79() {}

    public static final androidx.compose.ui.graphics.Shape b = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
