package unnamed;

/** The category form's header card content (kind 0): its icon in its colour and the name typed. */
public final class CategoryHeaderLambda implements qe4 {
    public final long color;
    public final rr4 icon;
    public final q16 nameState;
    public final q16 tagState;
    public final int kind;

    public CategoryHeaderLambda(long color, rr4 icon, q16 nameState, q16 tagState, int kind) {
        this.color = color;
        this.icon = icon;
        this.nameState = nameState;
        this.tagState = tagState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        tp4.a(icon, null, null, color, (androidx.compose.runtime.Composer) composer, 0, 4);
        FormText.draw(String.valueOf(nameState.getValue()), composer);
        return h99.a;
    }
}
