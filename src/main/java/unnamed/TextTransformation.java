package unnamed;

/** ui-text's VisualTransformation under another name. */
public interface TextTransformation extends androidx.compose.ui.text.input.VisualTransformation {
}
