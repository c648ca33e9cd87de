/*
 * Wraps one POI CellReference and returns a single attribute of it on each get(), picked by the
 * selector fixed at construction. The attributes are the sheet name, the row, the column, the two
 * absolute flags, or else the formatted reference string.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellReference;

public final class CellReferenceSupplier implements Supplier {
    public final int selector;
    public final CellReference reference;

    public CellReferenceSupplier(CellReference ref, int i) {
        this.selector = i;
        this.reference = ref;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object get() {
        int i = this.selector;
        CellReference ref = reference;
        // Any selector outside 0 to 4, negative ones included, falls through to the formatted
        // string.
        switch (i) {
            case 0:
                String sheetName = ref.getSheetName();
                return sheetName;
            case 1:
                return ref.getRow();
            case 2:
                return ref.getCol();
            case 3:
                return ref.isRowAbsolute();
            case 4:
                return ref.isColAbsolute();
            default:
                String refStr = ref.formatAsString();
                return refStr;
        }
    }
}
