/*
 * Immutable value object for one wholesale unit: an id, a unit name, a conversion rate, an active
 * flag and a barcode that may be null. equals, hashCode and toString all cover the same five
 * fields, so units with equal fields compare equal.
 */
package unnamed;

public final class WholesaleUnit {

    public final long id;
    public final String unitName;
    public final double conversionRate;
    public final boolean isActive;
    public final String barcode;

    public WholesaleUnit(long j, String str, double d, boolean z, String str2) {
        // A null unit name is rejected through getClass(); barcode is the only field allowed to be
        // null.
        str.getClass();
        id = j;
        unitName = str;
        conversionRate = d;
        isActive = z;
        barcode = str2;
    }

    /**
     * Builds an active unit with no barcode from the first three values.
     */
    public WholesaleUnit(long j, String str, double d, int i) {
        this(j, str, d, true, null);
    }

    /**
     * The bits of i choose which arguments are replaced by the unit's own values: 1 for id, 2 for
     * name and 4 for rate. isActive and barcode always come from the unit. For example, i = 6
     * keeps the given id but copies the name and rate.
     */
    public static WholesaleUnit copy(WholesaleUnit unit, long j, String str, double d, int i) {
        if ((i & 1) != 0) j = unit.id;
        if ((i & 2) != 0) str = unit.unitName;
        if ((i & 4) != 0) d = unit.conversionRate;
        boolean z = unit.isActive;
        String str2 = unit.barcode;
        unit.getClass();
        str.getClass();
        return new WholesaleUnit(j, str, d, z, str2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WholesaleUnit)) return false;
        WholesaleUnit other = (WholesaleUnit) obj;
        if (id != other.id) return false;
        if (!Equality.areEqual(unitName, other.unitName)) return false;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, where == would do
        // neither.
        if (Double.compare(conversionRate, other.conversionRate) != 0) return false;
        if (isActive != other.isActive) return false;
        if (!Equality.areEqual(barcode, other.barcode)) return false;
        return true;
    }

    public final int hashCode() {
        int i = HashUtils.addStringHash(Long.hashCode(id) * 31, 31, unitName);
        int i2 = HashUtils.addBooleanHash(HashUtils.addDoubleHash(conversionRate, i, 31), 31, isActive);
        String str = barcode;
        // A null barcode adds 0 to the hash.
        return i2 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder s = HashUtils.builderOf("WholesaleUnit(id=", id, ", unitName=", unitName);
        StringBuilderUtils.appendDouble(s, ", conversionRate=", conversionRate, ", isActive=");
        return s.append(isActive).append(", barcode=").append(barcode).append(")").toString();
    }
}
