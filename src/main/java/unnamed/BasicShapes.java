package unnamed;

/** ui-graphics' RectangleShape under another holder name. */
public final class BasicShapes {
    private BasicShapes() {
    }

    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
