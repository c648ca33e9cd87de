package unnamed;

/** A notice surface's content: its text in the given colour (the licence release notice). */
public final class TitleLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final String text;

    public TitleLambda(long color, String text) {
        this.color = color;
        this.text = text;
    }

    /** A goods receiving's badge (kind 17): its label in the label colour. */
    public TitleLambda(String text, long color, int kind) {
        this(color, text);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PosScreenParts.noticeText(text, color, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
