/*
 * An immutable pair of unit name and conversion rate with value equality.
 */
package unnamed;

public final class WholesaleUnitData {
    public final String unitName;
    public final double conversionRate;

    public WholesaleUnitData(String unitName, double conversionRate) {
        // A null unitName fails here, so equals and hashCode can read the name without checks.
        unitName.getClass();
        this.unitName = unitName;
        this.conversionRate = conversionRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WholesaleUnitData)) {
            return false;
        }
        WholesaleUnitData wholesaleUnitData = (WholesaleUnitData) other;
        // Because Double.compare is used, NaN equals NaN, but 0.0 and -0.0 are unequal.
        return lx4.h(this.unitName, wholesaleUnitData.unitName) && Double.compare(this.conversionRate, wholesaleUnitData.conversionRate) == 0;
    }

    @Override
    public final int hashCode() {
        return hb7.c(this.conversionRate, this.unitName.hashCode() * 31, 961);
    }

    @Override
    public final String toString() {
        // sellingPrice and barcode always print as null; they are not fields of this class.
        return "WholesaleUnitData(unitName=" + this.unitName + ", conversionRate=" + this.conversionRate + ", sellingPrice=null, barcode=null)";
    }
}
