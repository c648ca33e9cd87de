package unnamed;

/** A text field's decoration box (innerTextField, composer, changed): kind 10 the count screen's manual field with its placeholder. */
public final class DecorationLambda implements qe4 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public DecorationLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object innerTextField, Object composer, Object changed) {
        OpnameWidgets.manualDecoration(String.valueOf(state.getValue()),
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) innerTextField,
                (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
