/*
 * The single static textField passes its nineteen arguments to TextFieldComposable.textField
 * unchanged, so both names reach the same path. That method then hands value, onValueChange,
 * modifier, textStyle, singleLine, decorationBox and the composer to PosScreenParts.basicField,
 * with changed set to 0.
 */
package unnamed;

/** foundation's BasicTextField (as TextFieldComposable.textField, the same parameter list and mask) under the name the count screen uses. */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    /**
     * Its parameter order is the same as TextFieldComposable.textField's, so arguments cross over
     * one for one.
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
                                 Object decorationBox, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        TextFieldComposable.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, dflt);
    }
}
