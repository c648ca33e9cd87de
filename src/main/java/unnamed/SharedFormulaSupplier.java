/*
 * Lets one fixed attribute of a POI SharedFormulaRecord be fetched through the Supplier interface,
 * with the selector chosen at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SharedFormulaRecord;

/**
 * Selector 0 returns the record's range, 1 returns its "reserved" property, and any
 * other value returns its "formula" property.
 */
public final class SharedFormulaSupplier implements Supplier {
    public final int selector;
    public final SharedFormulaRecord record;

    public SharedFormulaSupplier(SharedFormulaRecord sharedFormulaRecord, int i) {
        this.selector = i;
        this.record = sharedFormulaRecord;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object get() {
        int i = this.selector;
        SharedFormulaRecord rec = record;
        switch (i) {
            case 0:
                return rec.getRange();
            case 1:
                // Each call looks the property up by name in the record's generic-properties map
                // and invokes the stored supplier, so the value is read fresh every time.
                return rec.getGenericProperties().get("reserved").get();
            default:
                return rec.getGenericProperties().get("formula").get();
        }
    }
}
