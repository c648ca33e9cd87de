package unnamed;

/** RectangleShape under a holder name, as a ShapeSpec. */
public final class BasicShapes {
    private BasicShapes() {
    }

    public static final ShapeSpec rectangle = new ShapeSpec(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
}
