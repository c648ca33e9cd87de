package unnamed;

/** The product form's switches as StockFormLambda reads them: whether stock is managed, whether the product is serial-tracked (a null state counts as off). */
public final class StockFormStates {
    private StockFormStates() {
    }

    public static boolean stockManaged(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean serialTracked(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
