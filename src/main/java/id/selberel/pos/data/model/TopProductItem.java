/*
 * One row of a top-products list, a product name with its quantity and revenue, compared by value.
 * equals and hashCode use all three fields and compare the doubles with Double.compare, so NaN
 * matches NaN and 0.0 differs from -0.0.
 */
package id.selberel.pos.data.model;

import java.util.Objects;

public final class TopProductItem {
    public static final int $stable = 0;
    private final String name;
    private final double quantity;
    private final double revenue;

    public TopProductItem(String name, double quantity, double revenue) {
        this.name = name;
        this.quantity = quantity;
        this.revenue = revenue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopProductItem)) {
            return false;
        }
        TopProductItem that = (TopProductItem)other;
        if (!Objects.equals(this.name, that.name)) {
            return false;
        }
        if (Double.compare(this.quantity, that.quantity) != 0) {
            return false;
        }
        return Double.compare(this.revenue, that.revenue) == 0;
    }

    @Override
    public final int hashCode() {
        // The name's hash seeds the result, then quantity and revenue are folded in with the
        // multiply-by-31 step.
        int result = this.name.hashCode();
        return (result * 31 + Double.hashCode(this.quantity)) * 31 + Double.hashCode(this.revenue);
    }

    @Override
    public final String toString() {
        return "TopProductItem(name=" + this.name + ", quantity=" + this.quantity + ", revenue=" + this.revenue + ")";
    }
}
