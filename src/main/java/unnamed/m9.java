package unnamed;

/** Merged lazy list content (LazyListScope) of the compiled build: kind 5 = the bundle list, kind 24 = the stock history list with its day headers (ComposeItemContent kind 4 rows; ProductPricingScreens kinds 0 and 3). Not served yet: the screens that build it are not written. */
public final class m9 implements ae4<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public m9(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        throw new IllegalStateException("m9: kind " + kind + " is not served");
    }
}
