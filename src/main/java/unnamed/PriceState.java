package unnamed;

/** The two amounts PosUiLambda kind 6 shows its buttons by: primaryAmount (to settle) and secondaryAmount (to return). */
public final class PriceState {
    public final double primaryAmount;
    public final double secondaryAmount;

    public PriceState(double primaryAmount, double secondaryAmount) {
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
    }
}
