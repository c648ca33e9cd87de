/*
 * Renders, as a three-argument Compose function, a card titled "Mode Saat Ini" whose body names
 * the current multi-cashier mode read from the mode state; the scope and changed arguments are not
 * used.
 */
package unnamed;

import id.selberel.pos.sync.MultiKasirManager;

/** The mode screen's middle card content (kind 23): the current mode; the other captured states are not read here. */
public final class CartItemRowParams implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final State mode;
    public final MutableState first;
    public final MutableState second;
    public final State third;
    public final int kind;

    public CartItemRowParams(State mode, State first, State second, State third, int kind) {
        this.mode = mode;
        // The cast makes construction throw ClassCastException when first or second is a State
        // that is not a MutableState.
        this.first = (MutableState) first;
        this.second = (MutableState) second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MultiKasirManager.Mode current = (MultiKasirManager.Mode) mode.getValue();
        // Any value other than SERVER or CLIENT, null included, is shown as "Standalone".
        String text = current == MultiKasirManager.Mode.SERVER ? "Server" : current == MultiKasirManager.Mode.CLIENT ? "Client" : "Standalone";
        PosScreenParts.cardTexts("Mode Saat Ini", text, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
