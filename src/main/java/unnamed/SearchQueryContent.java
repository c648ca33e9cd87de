package unnamed;

/** The search field's decoration box (innerTextField, composer, changed): CashierContentParts' SearchFieldDecoration with the query and its change callback. */
public final class SearchQueryContent implements qe4 {
    public final String query;
    public final ae4 onQueryChange;
    public final int kind;

    public SearchQueryContent(String query, ae4 onQueryChange, int kind) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object j(Object innerTextField, Object composer, Object changed) {
        CashierContentPartsKt.SearchFieldDecoration(query, (kotlin.jvm.functions.Function1) onQueryChange, (kotlin.jvm.functions.Function2) innerTextField,
                (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
