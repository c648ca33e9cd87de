package unnamed;

/** A click handler (Function0) calling the caller's callback: 16 = the summary card's click. */
public final class ClickLambda implements yd4 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public ClickLambda(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object b() {
        onClick.invoke();
        return h99.a;
    }
}
