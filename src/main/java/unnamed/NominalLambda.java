package unnamed;

import java.util.List;

/** The deposit form's method dropdown content (kind 2, in the ExposedDropdownMenuBox scope): the chosen method over the list of methods (DepositFormParts.methodField). */
public final class NominalLambda implements Completion {
    public final androidx.compose.runtime.MutableState selected;
    public final androidx.compose.runtime.MutableState expanded;
    public final List items;
    public final int kind;

    public NominalLambda(androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableState expanded, List items, int kind) {
        this.selected = selected;
        this.expanded = expanded;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DepositFormParts.methodField((androidx.compose.material3.ExposedDropdownMenuBoxScope) scope, selected, expanded, items,
                (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
