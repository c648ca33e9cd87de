package unnamed;

/** A labelled text field: render(changed, onChange, composer, modifier, label, value) = DialogKt.labeledField. */
public final class LabeledField {
    private LabeledField() {
    }

    public static void render(int changed, ValueHandler onChange, Object composer, Modifier2 modifier, String label, String value) {
        DialogKt.labeledField(label, value, modifier, onChange, (androidx.compose.runtime.Composer) composer, changed);
    }
}
