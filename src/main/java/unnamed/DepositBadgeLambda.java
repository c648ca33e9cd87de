package unnamed;

/** The deposit row's type badge content (kind 6): the type text in the row's colour. */
public final class DepositBadgeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final long color;
    public final int kind;

    public DepositBadgeLambda(String text, long color, int kind) {
        this.text = text;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PromoFormJoins.badgeText(text == null ? "" : text, color, (androidx.compose.runtime.Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
