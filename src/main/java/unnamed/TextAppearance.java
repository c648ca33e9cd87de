package unnamed;

/** androidx.compose.ui.text.TextStyle under the name TextAppearance: the unnamed.TextStyle wrapper. */
public class TextAppearance extends TextStyle {
    public TextAppearance(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
