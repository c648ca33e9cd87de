package unnamed;

/** compose-ui's RectangleShapeKt under its obfuscated name: b = RectangleShape (as qr7, so it is also a ym4). */
public final class s79 {
    private s79() {}

    public static final qr7 b = new qr7(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
}
