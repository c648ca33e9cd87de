package unnamed;

/** A row's click by tag: 6 = the branch licence becomes the state's value (the branch to activate); 9 = the unit goes to onPick. */
public final class TaggedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ((MutableState) second).setValue(first);
        } else {
            ((kotlin.jvm.functions.Function1) first).invoke(second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
