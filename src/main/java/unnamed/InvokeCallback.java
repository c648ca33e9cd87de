package unnamed;

/** An R8-merged click lambda of the action panel (kinds 24 to 28): invokes the Function0 it holds. */
public final class InvokeCallback implements Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 target;

    public InvokeCallback(int kind, kotlin.jvm.functions.Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        target.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
