/*
 * Draws the product list's search field by forwarding to CashierBridge.basicTextField, after
 * unwrapping the modifier, text style, keyboard options and keyboard actions into their real
 * Compose values.
 */
package unnamed;

/** foundation's BasicTextField(value: String, ...) under a holder name (the product list's search field), as CashierBridge's. */
public final class SearchField {
    private SearchField() {
    }

    public static void show(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
                            boolean enabled, boolean readOnly, TextStyle textStyle, InputOptions keyboardOptions,
                            InputActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
                            Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
                            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Only value, onValueChange, modifier, style, keyboard options and actions, singleLine and
        // decorationBox are passed on; decorationBox must be a Function3 for the cast to succeed,
        // and the changed flags are replaced by 0.
        CashierBridge.basicTextField(value, onValueChange, ModifierBox.unwrap(modifier), textStyle.real, keyboardOptions.real, keyboardActions.real,
                singleLine, (kotlin.jvm.functions.Function3) decorationBox, composer, 0);
    }
}
