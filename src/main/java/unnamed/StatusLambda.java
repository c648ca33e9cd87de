package unnamed;

/** A goods receiving's return badge content (kind 23): "Diretur penuh" when the returns cover the total, else "Diretur sebagian". */
public final class StatusLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean flag;
    public final int kind;

    public StatusLambda(boolean flag, int kind, byte unused) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PosScreenParts.noticeText(flag ? "Diretur penuh" : "Diretur sebagian", jra.c(flag ? 4291176488L : 4293284096L),
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
