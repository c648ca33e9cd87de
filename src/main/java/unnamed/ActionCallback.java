package unnamed;

/** An R8-merged click lambda of the action panel (kinds 4 to 7: refund, dismiss, exchange): invokes the Function1 it holds with the id or amount. */
public final class ActionCallback implements Function0 {
    public final kotlin.jvm.functions.Function1 target;
    public final long value;
    public final int kind;

    public ActionCallback(kotlin.jvm.functions.Function1 target, long value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
