package unnamed;

/** ui-text's TextStyle under the name ContentLambdas reads from TypographySet (a TextStyle wrapper). */
public class TypeStyle extends TextStyle {
    public TypeStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
