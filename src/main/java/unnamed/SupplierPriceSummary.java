/*
 * An immutable value holding a supplier's latest price, its date, an optional previous price and
 * an entry count. equals, hashCode and toString are value-based over all five fields.
 */
package unnamed;

public final class SupplierPriceSummary {

    public final String supplierName;
    public final double latestPrice;
    public final long latestDate;
    public final Double previousPrice;
    public final int entryCount;

    public SupplierPriceSummary(String supplierName, double latestPrice, long latestDate, Double previousPrice, int entryCount) {
        // getClass rejects a null supplierName with a NullPointerException, while previousPrice
        // may be null.
        supplierName.getClass();
        this.supplierName = supplierName;
        this.latestPrice = latestPrice;
        this.latestDate = latestDate;
        this.previousPrice = previousPrice;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupplierPriceSummary)) {
            return false;
        }
        SupplierPriceSummary that = (SupplierPriceSummary) other;
        // Double.compare makes two NaN prices equal and tells 0.0 from -0.0, and previousPrice is
        // compared as a nullable object.
        return Intrinsics.areEqual(this.supplierName, that.supplierName)
                && Double.compare(this.latestPrice, that.latestPrice) == 0
                && this.latestDate == that.latestDate
                && Intrinsics.areEqual(this.previousPrice, that.previousPrice)
                && this.entryCount == that.entryCount;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31, starting from supplierName's hash, and a null
        // previousPrice contributes 0.
        return Integer.hashCode(this.entryCount) +
                ((HashUtils.hashLong(this.latestDate, HashUtils.hashDouble(this.latestPrice, this.supplierName.hashCode() * 31, 31), 31) + (this.previousPrice == null ? 0 : this.previousPrice.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderUtilsB.builderOf(this.latestPrice, "SupplierPriceSummary(supplierName=", this.supplierName, ", latestPrice=");
        StringBuilderUtils.appendLong(this.latestDate, ", latestDate=", ", previousPrice=", sb);
        // A null previousPrice is appended as the text null.
        sb.append(this.previousPrice);
        sb.append(", entryCount=");
        sb.append(this.entryCount);
        sb.append(")");
        return sb.toString();
    }
}
