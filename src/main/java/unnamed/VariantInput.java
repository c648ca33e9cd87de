package unnamed;

/**
 * One variant row of the product form's variant list, as VariantListUpdater edits it: a name
 * and a cost (the compiled build's data class; its first property, which no caller sets or
 * reads, is left out).
 */
public final class VariantInput {
    public final String name;
    public final double cost;

    private VariantInput(String name, double cost) {
        this.name = name;
        this.cost = cost;
    }

    /**
     * The data class copy with defaults: a set bit in mask keeps that property of input
     * (bit 1 the name, bit 2 the cost), a clear bit takes the given value.
     */
    public static VariantInput copy(VariantInput input, String name, double cost, int mask) {
        return new VariantInput((mask & 2) != 0 ? input.name : name, (mask & 4) != 0 ? input.cost : cost);
    }
}
