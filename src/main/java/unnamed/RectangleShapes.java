package unnamed;

/** RectangleShape under a holder name, as an OutlineShape. */
public final class RectangleShapes {
    private RectangleShapes() {
    }

    public static final OutlineShape RECTANGLE = new OutlineShape(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
}
