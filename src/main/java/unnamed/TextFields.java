package unnamed;

/** The app's labelled number field under another holder name: FormFields.TextInputField(value, onValueChange, label, modifier, isError, placeholder, readOnly, composer, changed, default). */
public final class TextFields {
    private TextFields() {
    }

    @SuppressWarnings("unchecked")
    public static void labeledTextField(String value, kotlin.jvm.functions.Function1 onValueChange, String label,
                                        androidx.compose.ui.Modifier modifier, boolean isError, String placeholder, boolean readOnly,
                                        androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ae4 onChange = onValueChange instanceof ae4 ? (ae4) onValueChange : (ae4) onValueChange::invoke;
        FormFields.TextInputField(value, onChange, label, modifier, isError, placeholder, readOnly, composer, changed, dflt);
    }

    /** the same field under the name the payment row calls */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, String label,
                                 androidx.compose.ui.Modifier modifier, boolean isError, String placeholder, boolean readOnly,
                                 androidx.compose.runtime.Composer composer, int changed, int dflt) {
        labeledTextField(value, onValueChange, label, modifier, isError, placeholder, readOnly, composer, changed, dflt);
    }
}
