package unnamed;

/** The app's labelled text field under another holder name (as TextFields.labeledTextField): (value, onValueChange, label, modifier, isError, placeholder, readOnly, composer, changed, default). */
public final class SimpleField {
    private SimpleField() {
    }

    public static void show(String value, ValueCallback onValueChange, String label, androidx.compose.ui.Modifier modifier, boolean isError,
                            String placeholder, boolean readOnly, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        TextFields.labeledTextField(value, onValueChange, label, modifier, isError, placeholder, readOnly, composer, changed, dflt);
    }
}
