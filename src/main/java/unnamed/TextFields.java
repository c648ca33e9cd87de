/*
 * Groups text-field entry points under the names different screens call. labeledTextField adapts a
 * Kotlin Function1 to ae4 and calls FormFields.TextInputField, and textField just calls
 * labeledTextField. field and richField forward unchanged to PromoFields.field and
 * PromoFields.richField. outlined and valueField wrap their Function1 as an ae4 and call bw2.c and
 * bw2.b. No state is kept, so calls are independent.
 */
package unnamed;

/** The app's labelled number field under another holder name: FormFields.TextInputField(value, onValueChange, label, modifier, isError, placeholder, readOnly, composer, changed, default). */
public final class TextFields {
    private TextFields() {
    }

    /**
     * The unchecked suppression covers the raw Function1, whose invoke takes and returns Object.
     */
    @SuppressWarnings("unchecked")
    public static void labeledTextField(String value, kotlin.jvm.functions.Function1 onValueChange, String label,
                                        androidx.compose.ui.Modifier modifier, boolean isError, String placeholder, boolean readOnly,
                                        androidx.compose.runtime.Composer composer, int changed, int dflt) {
        // A callback that already implements ae4, such as TextChangeAction, passes through as it
        // is. Any other Function1 is wrapped in a method reference that calls its invoke, so a
        // plain Function1 never meets a failing cast. A null onValueChange fails the instanceof
        // test, and binding the method reference then throws NullPointerException.
        ae4 onChange = onValueChange instanceof ae4 ? (ae4) onValueChange : (ae4) onValueChange::invoke;
        // composer, changed and dflt go on unchanged, so the caller's default mask must follow
        // FormFields.TextInputField's parameter order, which this method repeats.
        FormFields.TextInputField(value, onChange, label, modifier, isError, placeholder, readOnly, composer, changed, dflt);
    }

    /** the same field under the name the payment row calls */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, String label,
                                 androidx.compose.ui.Modifier modifier, boolean isError, String placeholder, boolean readOnly,
                                 androidx.compose.runtime.Composer composer, int changed, int dflt) {
        // Delegating instead of repeating the call keeps both names on the same adapting path,
        // including the ae4 pass-through.
        labeledTextField(value, onValueChange, label, modifier, isError, placeholder, readOnly, composer, changed, dflt);
    }

    /** OutlinedTextField with a String value, as the promo form calls it (PromoFields.field). */
    public static void field(String value, ValueCallback onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
                             Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
                             Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                             boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                             androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        // onValueChange is already a ValueCallback, so nothing is adapted, and every argument goes
        // through in order.
        PromoFields.field(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
                composer, changed, changed1, dflt);
    }

    /** OutlinedTextField with a TextFieldValue, as the points card calls it (PromoFields.richField). */
    public static void richField(EditableText value, ValueCallback onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                                 Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
                                 Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                                 Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                                 androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        // Unlike field, this takes prefix as well as suffix and has no readOnly; the order follows
        // PromoFields.richField's list.
        PromoFields.richField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
                composer, changed, changed1, dflt);
    }

    /** OutlinedTextField with a String value (bw2.c) under the name the unit form and the opname entry call it. */
    public static void outlined(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                                boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                                Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                                Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                                androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        // Unlike labeledTextField, this always wraps onValueChange in a new method reference, even
        // when it already is an ae4. A null onValueChange therefore throws NullPointerException
        // here.
        bw2.c(value, (ae4<Object, Object>) onValueChange::invoke, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, shape, colors, composer, changed, changed1, dflt);
    }

    /** OutlinedTextField with a TextFieldValue (bw2.b), the opname entry's quantity; the new value reaches onValueChange as a zw8. */
    public static void valueField(zw8 value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                                  Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
                                  Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                                  Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                                  androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        // Uses the same wrapping as outlined. The zw8 value and interactionSource go to bw2.b,
        // which takes no readOnly, in this order.
        bw2.b(value, (ae4<Object, Object>) onValueChange::invoke, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, dflt);
    }
}
