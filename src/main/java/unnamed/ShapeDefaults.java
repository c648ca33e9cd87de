package unnamed;

/** RectangleShape under the name the opname card's icon box uses. */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
}
