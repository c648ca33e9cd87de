package unnamed;

/** foundation's RoundedCornerShape(size.dp) (rr7.a, as qr7) and RectangleShape under another holder name. */
public final class Shapes {
    private Shapes() {
    }

    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = rectangle;
    /** RectangleShape, the default shape of Modifier.background, as a ShapeSpec */
    public static final ShapeSpec DEFAULT = new ShapeSpec(rectangle);

    /** RoundedCornerShape(size) */
    public static qr7 rounded(float size) {
        return rr7.a(size);
    }
}
