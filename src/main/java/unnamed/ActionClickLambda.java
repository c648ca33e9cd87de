package unnamed;

/** The click of a bulk-edit row (kind 10, OrderSummaryLambda kind 0): closes the panel (onDone), then hands the row's edit to onAction. */
public final class ActionClickLambda implements Callback0 {
    public final Callback1 onAction;
    public final Object entry;
    public final Callback0 onDone;
    public final int kind;

    public ActionClickLambda(Callback1 onAction, Object entry, Callback0 onDone, int kind) {
        this.onAction = onAction;
        this.entry = entry;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDone.invoke();
        onAction.invoke(entry);
        return kotlin.Unit.INSTANCE;
    }
}
