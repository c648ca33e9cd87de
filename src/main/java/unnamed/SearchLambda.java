package unnamed;

/** The product history's search field decoration (kind 10): the placeholder for suppliers or customers while the query is empty, then the field. */
public final class SearchLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final MutableState query;
    public final boolean suppliers;

    public SearchLambda(int kind, MutableState query, boolean suppliers) {
        this.kind = kind;
        this.query = query;
        this.suppliers = suppliers;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        PosScreenParts.searchDecoration(innerTextField, (String) query.getValue(), suppliers, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
