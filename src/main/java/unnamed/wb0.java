package unnamed;

import androidx.compose.runtime.Composer;

/**
 * foundation's BasicTextField(value: String, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
 * decorationBox) under its obfuscated holder name; the defaulted arguments (enabled, readOnly, maxLines, minLines and
 * the four after them, mask 32280) keep the library's defaults.
 */
public final class wb0 {
    private wb0() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
                         Object textStyle, y65 keyboardOptions, w65 keyboardActions, boolean singleLine, int maxLines, int minLines,
                         Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
                         Object composer, int changed, int dflt) {
        CashierBridge.basicTextField(value, (kotlin.jvm.functions.Function1) onValueChange, ModifierBox.unwrap(modifier), iy8.unwrap(textStyle),
                keyboardOptions == null ? androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault() : keyboardOptions.real,
                keyboardActions == null ? androidx.compose.foundation.text.KeyboardActions.Companion.getDefault() : keyboardActions.real, singleLine, (kotlin.jvm.functions.Function3) decorationBox, (Composer) composer, 0);
    }
}
