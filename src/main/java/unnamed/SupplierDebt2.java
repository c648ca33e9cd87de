package unnamed;

/** The supplier debt a receiving created: its amount and what is still unpaid (ContentLambda2 case 12's card). */
public final class SupplierDebt2 {
    public final double amount;
    public final double remaining;

    public SupplierDebt2(double amount, double remaining) {
        this.amount = amount;
        this.remaining = remaining;
    }
}
