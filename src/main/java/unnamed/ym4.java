package unnamed;

/** compose-ui's Shape under another obfuscated name (RectangleShape, s79.b, as the decompiled code holds it); qr7 is one. */
public interface ym4 extends androidx.compose.ui.graphics.Shape {
}
