package unnamed;

/** compose-ui's RectangleShapeKt under its obfuscated name: b = RectangleShape (held as ym4, a Shape). */
public final class s79 {
    private s79() {}

    public static final ym4 b = ym4.of(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
}
