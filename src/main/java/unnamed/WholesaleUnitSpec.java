/*
 * Value type for a wholesale unit: name, conversion rate, optional barcode and id. Equality,
 * hashing and text all cover all four fields.
 */
package unnamed;

public final class WholesaleUnitSpec {
    public final String unitName;

    public final double conversionRate;

    public final String barcode;

    public final long specId;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WholesaleUnitSpec)) {
            return false;
        }
        WholesaleUnitSpec spec = (WholesaleUnitSpec) other;
        if (!Intrinsics.areEqual(unitName, spec.unitName)) {
            return false;
        }
        // Double.compare makes two NaN rates equal and tells 0.0 apart from -0.0.
        if (Double.compare(conversionRate, spec.conversionRate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(barcode, spec.barcode)) {
            return false;
        }
        return specId == spec.specId;
    }

    @Override
    public final int hashCode() {
        // unitName is hashed directly, so hashCode needs it non-null, while a null barcode adds 0.
        int i = unitName.hashCode() * 31;
        int hash = HashUtils.combine(conversionRate, i, 31);
        int i1 = (hash + (barcode == null ? 0 : barcode.hashCode())) * 31;
        return Long.hashCode(specId) + i1;
    }

    @Override
    public final String toString() {
        // The labels yield text of the form WholesaleUnitSpec(unitName=…, conversionRate=…,
        // barcode=…, id=…), with specId printed under the label id.
        final StringBuilder builder = StringBuilderUtilsB.startString(conversionRate, "WholesaleUnitSpec(unitName=", unitName, ", conversionRate=");
        StringBuilderUtilsB.appendPair(", barcode=", barcode, ", id=", builder);
        return StringBuilderUtilsB.finish(specId, ")", builder);
    }

    public WholesaleUnitSpec(final long specId, final double conversionRate, final String unitName, final String barcode) {
        this.unitName = unitName;
        this.conversionRate = conversionRate;
        this.barcode = barcode;
        this.specId = specId;
    }
}
