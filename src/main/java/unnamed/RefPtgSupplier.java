/*
 * Supplies one property of a formula cell reference, chosen by kind: the row, the row-relative
 * flag, the column, the column-relative flag, or, for any other kind, the reference formatted as
 * text. Numbers and flags are boxed anew on each get().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.RefPtgBase;

public final class RefPtgSupplier implements Supplier {
    public final int kind;
    public final RefPtgBase ref;

    @Override
    public final Object get() {
        int i = this.kind;
        RefPtgBase refPtgBase = this.ref;
        switch (i) {
            case 0:
                return Integer.valueOf(refPtgBase.getRow());
            case 1:
                return Boolean.valueOf(refPtgBase.isRowRelative());
            case 2:
                return Integer.valueOf(refPtgBase.getColumn());
            case 3:
                return Boolean.valueOf(refPtgBase.isColRelative());
            default:
                // protected in poi 5.3.0: reached as the library's own getGenericProperties reaches it
                try {
                    // The formatting method is looked up by name on RefPtgBase and invoked on this
                    // reference; any reflection failure is rethrown as IllegalStateException with
                    // its cause kept.
                    java.lang.reflect.Method format = RefPtgBase.class.getDeclaredMethod("formatReferenceAsString");
                    format.setAccessible(true);
                    return format.invoke(refPtgBase);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
        }
    }

    public RefPtgSupplier(RefPtgBase refPtgBase, int i) {
        this.kind = i;
        this.ref = refPtgBase;
    }
}
