package unnamed;

/** A row's click (kind 27): the row's item goes into the state (the dialog that state opens shows it). */
public final class CategoryLambda implements Function0 {
    public final int kind;
    public final Object item;
    public final MutableState state;

    public CategoryLambda(int kind, Object item, MutableState state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(item);
        return kotlin.Unit.INSTANCE;
    }
}
