package unnamed;

import id.selberel.pos.data.entity.Supplier;

/** A supplier row's click (kind 9): the supplier goes to onSelect, then onDone closes the picker. */
public final class SupplierSelectAction implements Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Supplier supplier;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int kind;

    public SupplierSelectAction(kotlin.jvm.functions.Function1 onSelect, Supplier supplier, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.onSelect = onSelect;
        this.supplier = supplier;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(supplier);
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
