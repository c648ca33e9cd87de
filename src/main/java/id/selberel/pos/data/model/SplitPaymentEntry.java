/*
 * One part of a split payment: an id, the chosen payment method, the amount assigned to it, the
 * paid amount, the change and a completion flag. Every field is final; copy builds a new entry
 * from an old one and keeps its id and change amount. g() tells whether the entry counts toward
 * the split, and b() returns the same amount as getAmount().
 */
package id.selberel.pos.data.model;

import java.util.Objects;

import id.selberel.pos.data.entity.PaymentMethod;

import unnamed.ConstructorMarker;

public final class SplitPaymentEntry {
    public static final int $stable = PaymentMethod.$stable;
    /**
     * Never defaulted and never changed by copy, so an entry keeps its id across copies.
     */
    private final int id;
    private final PaymentMethod paymentMethod;
    private final double amount;
    private final double paidAmount;
    private final double changeAmount;
    private final boolean isCompleted;

    public SplitPaymentEntry(int id, PaymentMethod paymentMethod, double amount, double paidAmount, double changeAmount, boolean isCompleted) {
        this.id = id;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.paidAmount = paidAmount;
        this.changeAmount = changeAmount;
        this.isCompleted = isCompleted;
    }

    // Substitutes default values for the arguments whose bits are set in the mask.
    public SplitPaymentEntry(int id, PaymentMethod paymentMethod, double amount, double paidAmount, double changeAmount, boolean isCompleted, int mask, ConstructorMarker marker) {
        // Bit 0, the id, is never checked; bits 1 to 5 match the following parameters. For
        // example, mask 12 keeps the method but sets amount and paidAmount to 0.0.
        this(id, (mask & 2) != 0 ? null : paymentMethod, (mask & 4) != 0 ? 0.0d : amount, (mask & 8) != 0 ? 0.0d : paidAmount, (mask & 16) != 0 ? 0.0d : changeAmount, (mask & 32) != 0 ? false : isCompleted);
    }

    // Copies the entry; values whose bits are set in the mask are taken from the entry,
    // the change amount is always kept and an unmasked completion flag becomes true.
    public static SplitPaymentEntry copy(SplitPaymentEntry entry, PaymentMethod paymentMethod, double amount, double paidAmount, int mask) {
        // Example: mask 2|8 with amount 50 keeps the old method and paid amount, sets the amount
        // to 50 and returns a completed entry.
        PaymentMethod newPaymentMethod = (mask & 2) != 0 ? entry.paymentMethod : paymentMethod;
        double newAmount = (mask & 4) != 0 ? entry.amount : amount;
        double newPaidAmount = (mask & 8) != 0 ? entry.paidAmount : paidAmount;
        boolean newCompleted = (mask & 32) != 0 ? entry.isCompleted : true;
        return new SplitPaymentEntry(entry.id, newPaymentMethod, newAmount, newPaidAmount, entry.changeAmount, newCompleted);
    }

    /** The entry's amount as the payment screen sums it (b()). */
    public final double b() {
        return this.amount;
    }

    /** Whether the entry counts toward a split payment (g()): a method is chosen and the amount is above 0. */
    public final boolean g() {
        // Example: a chosen method with amount 0.0 gives false; a negative or NaN amount also
        // gives false.
        return this.paymentMethod != null && this.amount > 0.0;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final double getChangeAmount() {
        return this.changeAmount;
    }

    public final int getId() {
        return this.id;
    }

    public final double getPaidAmount() {
        return this.paidAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplitPaymentEntry)) {
            return false;
        }
        SplitPaymentEntry that = (SplitPaymentEntry)other;
        if (this.id != that.id) {
            return false;
        }
        // Objects.equals lets two entries with no method chosen compare equal.
        if (!Objects.equals(this.paymentMethod, that.paymentMethod)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, agreeing with
        // Double.hashCode.
        if (Double.compare(this.amount, that.amount) != 0) {
            return false;
        }
        if (Double.compare(this.paidAmount, that.paidAmount) != 0) {
            return false;
        }
        if (Double.compare(this.changeAmount, that.changeAmount) != 0) {
            return false;
        }
        return this.isCompleted == that.isCompleted;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // A null method contributes 0, just as equals treats null as an ordinary value.
        result = (result * 31 + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode())) * 31 + Double.hashCode(this.amount);
        result = ((result * 31 + Double.hashCode(this.paidAmount)) * 31 + Double.hashCode(this.changeAmount)) * 31 + Boolean.hashCode(this.isCompleted);
        return result;
    }

    @Override
    public final String toString() {
        return "SplitPaymentEntry(id=" + this.id + ", paymentMethod=" + this.paymentMethod + ", amount=" + this.amount + ", paidAmount=" + this.paidAmount + ", changeAmount=" + this.changeAmount + ", isCompleted=" + this.isCompleted + ")";
    }
}
