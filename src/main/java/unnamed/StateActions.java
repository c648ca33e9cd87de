/*
 * A Function0 callback made for each option. invoke writes the option's key into the type state
 * and returns Unit.
 */
package unnamed;

/** The settings list's business type choice (kind 7): the chosen key goes into the type state. */
public final class StateActions implements Function0 {
    public final String key;
    public final State typeState;
    public final MutableState productsState;
    public final MutableState statusFilter;
    public final int kind;

    public StateActions(String key, State typeState, MutableState productsState, MutableState statusFilter, int kind) {
        this.key = key;
        this.typeState = typeState;
        this.productsState = productsState;
        this.statusFilter = statusFilter;
        this.kind = kind;
    }

    /**
     * typeState is declared as State, so the cast below throws ClassCastException unless the
     * object is a runtime MutableState at run time.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        ((androidx.compose.runtime.MutableState<Object>) typeState).setValue(key);
        return kotlin.Unit.INSTANCE;
    }
}
