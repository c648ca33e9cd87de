/*
 * Builds the label for a product picker toggle from two state holders and passes the text to
 * mx8.b. While the selected-only flag is on, the label is "Semua Produk"; otherwise it is
 * "Terpilih (n)", where n is the size of the selected-id map.
 */
package unnamed;

import java.util.Map;

/** ProductPickerContent's "selected only" button content (qe4, kind 6): "Semua Produk" while on, else "Terpilih (n)". */
public final class ca0 implements qe4 {
    public final q16 showSelectedOnly;
    public final q16 selectedIds;
    public final int kind;

    public ca0(q16 showSelectedOnly, q16 selectedIds, int kind) {
        this.showSelectedOnly = showSelectedOnly;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            // With the flag off and three entries in the map, the label is "Terpilih (3)". The
            // flag is unboxed, so a null value would throw.
            String label = (Boolean) showSelectedOnly.getValue() ? "Semua Produk"
                    : "Terpilih (" + ((Map) selectedIds.getValue()).size() + ")";
            mx8.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
