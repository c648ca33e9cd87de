/*
 * Passes a text field's nineteen arguments to wb0.b unchanged and in the same order. Nothing is
 * checked, defaulted or reordered here.
 */
package unnamed;

/** foundation's BasicTextField(value: String, ...) under the holder name TextInputs, the same call shape as wb0.b. */
public final class TextInputs {
    private TextInputs() {
    }

    public static void field(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
                             Object textStyle, y65 keyboardOptions, w65 keyboardActions, boolean singleLine, int maxLines, int minLines,
                             Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
                             Object composer, int changed, int dflt) {
        // The changed and dflt ints are forwarded as given, so callers must build them for wb0.b's
        // parameter list.
        wb0.b(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, dflt);
    }
}
