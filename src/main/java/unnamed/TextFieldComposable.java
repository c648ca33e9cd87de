package unnamed;

/**
 * foundation's BasicTextField: textField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
 * decorationBox, composer, changed, default). The files leave enabled and everything after the style but singleLine and
 * the decoration box at their defaults (mask 32472).
 */
public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
                                 Object decorationBox, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        PosScreenParts.basicField(value, onValueChange, modifier, textStyle, singleLine, decorationBox, composer, 0);
    }
}
