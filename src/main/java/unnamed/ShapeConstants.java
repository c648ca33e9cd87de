package unnamed;

/** ui-graphics' RectangleShape under another holder name. */
public final class ShapeConstants {
    private ShapeConstants() {
    }

    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
