package unnamed;

/** An R8-merged action holder (kind picks the action); kind 12 is the product form's "Kelola Serial Number": the product's stock entry (add_stock_form/{productId}), where its serial numbers are added. */
public final class DispatchTask implements yd4, Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 1:
                // the migration server's onSent (it runs on the server's thread): the sent flag is set on the handler's thread
                ((android.os.Handler) first).post(() -> ((androidx.compose.runtime.MutableState) second).setValue(Boolean.TRUE));
                return h99.a;
            case 3:
                // the mode screen's "Standalone": leaving another mode asks first (the confirmation flag)
                if (((MutableState) first).getValue() != id.selberel.pos.sync.MultiKasirManager.Mode.STANDALONE) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                }
                return h99.a;
            case 12:
                b46.e((b46) first, "add_stock_form/" + second);
                return h99.a;
            default:
                throw new IllegalStateException("DispatchTask: kind " + kind + " is not served");
        }
    }
}
