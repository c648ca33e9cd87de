package unnamed;

import id.selberel.pos.data.entity.Customer;

/** A customer whose loyalty points are about to expire (PosUiLambda kind 3's card): the customer, the expiring points and when they expire. */
public final class ExpiringPoints {
    public final Customer customer;
    public final long points;
    public final long expiresAt;

    public ExpiringPoints(Customer customer, long points, long expiresAt) {
        this.customer = customer;
        this.points = points;
        this.expiresAt = expiresAt;
    }
}
