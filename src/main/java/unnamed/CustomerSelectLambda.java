package unnamed;

/** A customer row's click (kind 2): hands the customer to onSelect, then closes the picker (onDismiss). */
public final class CustomerSelectLambda implements Function0 {
    public final Function1 onSelect;
    public final Object customer;
    public final Function0 onDismiss;
    public final int kind;

    public CustomerSelectLambda(Function1 onSelect, Object customer, Function0 onDismiss, int kind) {
        this.onSelect = onSelect;
        this.customer = customer;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(customer);
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
