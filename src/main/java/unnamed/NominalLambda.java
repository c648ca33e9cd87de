package unnamed;

import java.util.List;

/** The deposit form's switch label (kind 2): its text, with how many entries the list holds when the switch is on. */
public final class NominalLambda implements BiAction {
    public final androidx.compose.runtime.MutableState hidden;
    public final androidx.compose.runtime.MutableState enabled;
    public final List items;
    public final int kind;

    public NominalLambda(androidx.compose.runtime.MutableState hidden, androidx.compose.runtime.MutableState enabled, List items, int kind) {
        this.hidden = hidden;
        this.enabled = enabled;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean on = Boolean.TRUE.equals(enabled.getValue());
        String label = on && items != null && !items.isEmpty() ? "Nominal cepat (" + items.size() + ")" : "Nominal cepat";
        Text.render(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return h99.a;
    }
}
