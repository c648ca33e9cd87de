package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 OutlinedTextField as the decompiled code calls it, the masks those of its 23 parameters (value,
 * onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
 * suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
 * minLines, interactionSource, shape, colors) with the third changed word (always 0) dropped by R8.
 * b: the TextFieldValue form (value and new values as zw8), readOnly and colors dropped (default);
 * b: a call that drops interactionSource passes its shape there (the price tier dialog's price field), which goes to shape.
 * c: the String form, prefix and interactionSource dropped (default), colors as lv8. Keyboard options arrive as y65,
 * styles as iy8.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class bw2 {
    private bw2() {}

    public static void b(zw8 value, ae4 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
                         Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        Function1<TextFieldValue, kotlin.Unit> onChange = v -> {
            onValueChange.p(new zw8(v));
            return kotlin.Unit.INSTANCE;
        };
        OutlinedTextFieldKt.OutlinedTextField(value.real, onChange, ModifierBox.unwrap(modifier), enabled, false, iy8.unwrap(textStyle),
                (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (Function2) prefix,
                (Function2) suffix, (Function2) supportingText, isError, (VisualTransformation) visualTransformation,
                options(keyboardOptions), (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                interactionSource instanceof Shape ? null : (MutableInteractionSource) interactionSource,
                (Shape) (interactionSource instanceof Shape ? interactionSource : shape), null, composer, changed, changed1, 0,
                dflt | (1 << 4) | (1 << 22));
    }

    public static void c(String value, ae4 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
                         Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
                         Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, ModifierBox.unwrap(modifier), enabled, readOnly,
                iy8.unwrap(textStyle), (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, null,
                (Function2) suffix, (Function2) supportingText, isError, (VisualTransformation) visualTransformation,
                options(keyboardOptions), (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                null, (Shape) shape, colors instanceof lv8 ? ((lv8) colors).real : (TextFieldColors) colors, composer, changed, changed1, 0,
                dflt | (1 << 10) | (1 << 20) | (colors == null ? 1 << 22 : 0));
    }

    private static KeyboardOptions options(Object o) {
        return o instanceof y65 ? ((y65) o).real : (KeyboardOptions) o;
    }
}
