/*
 * Holds the category form's state holders, navigator, categories state, product id and editing
 * flag, all final and set once at construction, so the form's card can be passed around as a
 * single qe4 callback object.
 */
package unnamed;

/** The last card of the category form (every form state, the navigator, productId, isEditing); the first commit has not its body, so it draws nothing. */
public final class StockDetailsLambda implements qe4 {
    public final FormState formState;
    public final q16 errorState;
    public final q16 textState;
    public final q16 priceState;
    public final q16 stockState;
    public final q16 countState;
    public final q16 tagState;
    public final q16 colorQuery;
    public final q16 iconFlag;
    public final b46 navController;
    public final yd8 categoriesState;
    public final Long productId;
    public final boolean isEditing;

    /**
     * Each argument goes straight into the field of the same name. productId is a boxed Long, so
     * it may arrive null and is kept as given.
     */
    public StockDetailsLambda(FormState formState, q16 errorState, q16 textState, q16 priceState, q16 stockState,
                              q16 countState, q16 tagState, q16 colorQuery, q16 iconFlag, b46 navController,
                              yd8 categoriesState, Long productId, boolean isEditing) {
        this.formState = formState;
        this.errorState = errorState;
        this.textState = textState;
        this.priceState = priceState;
        this.stockState = stockState;
        this.countState = countState;
        this.tagState = tagState;
        this.colorQuery = colorQuery;
        this.iconFlag = iconFlag;
        this.navController = navController;
        this.categoriesState = categoriesState;
        this.productId = productId;
        this.isEditing = isEditing;
    }

    @Override
    public final Object j(Object scope, Object composer, Object changed) {
        return h99.a;
    }
}
