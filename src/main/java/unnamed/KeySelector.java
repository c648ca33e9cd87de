package unnamed;

/** A lazy row's key taken from its item (DiscountInputHandler kind 0, kind 28): the item's text, which a list saves with its state. */
public final class KeySelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}
