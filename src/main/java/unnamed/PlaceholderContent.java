package unnamed;

/** The product list's search field box (kind 25): the placeholder while the query is empty, then the field. */
public final class PlaceholderContent implements Function3 {
    public final MutableState query;
    public final int kind;

    public PlaceholderContent(MutableState query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ProductListPartsKt.searchPlaceholder(query, (kotlin.jvm.functions.Function2) innerTextField,
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
