package unnamed;

/**
 * material3 OutlinedTextField as the decompiled forms call it: show(value, onValueChange, modifier, enabled, readOnly,
 * textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, supportingText, isError, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed,
 * changed1, default), as FormJoins.outlinedField (a defaulted enabled is true).
 */
public final class BottomSheet {
    private BottomSheet() {
    }

    public static void show(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                            Object prefix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                            androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        FormJoins.outlinedField(value, onValueChange, modifier, (dflt & 8) != 0 || enabled, readOnly, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, singleLine, maxLines, minLines, composer, 0, 0);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, shape, colors) (suffix and interactionSource dropped by R8), as ReturnRowJoins.numberField.
     */
    public static void field(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                             boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                             Object prefix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                             Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                             androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        ReturnRowJoins.numberField(value, onValueChange, modifier, readOnly, label, placeholder, supportingText, keyboardOptions, singleLine,
                shape, composer, 0);
    }

    /** A unit option row of the unit picker (ComposeSwitchLambda's default case), as ComposeSwitchRows.unitOption. */
    public static void UnitOption(id.selberel.pos.data.entity.Product product, id.selberel.pos.data.entity.ProductUnit unit,
                                  id.selberel.pos.data.entity.ProductUnit selected, java.util.List prices, boolean wholesale,
                                  kotlin.jvm.functions.Function0 onSelected, androidx.compose.runtime.Composer composer, int changed) {
        ComposeSwitchRows.unitOption(product, unit, selected, onSelected, composer, 0);
    }
}
