/*
 * Composable label for the select-all button. It reads the stored selection flag and product list
 * and draws a single text line through mx8.b. When the composer check on the change flags fails,
 * it calls composer.Y() instead of drawing.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** ProductPickerContent's select-all button content (qe4, kind 0): "Batal Semua" when all shown are selected, else "Pilih Semua (n)". */
public final class lk0 implements qe4 {
    public final boolean allSelected;
    public final Set ids;
    public final List products;
    public final int kind;

    public lk0(boolean allSelected, Set ids, List products, int kind) {
        this.allSelected = allSelected;
        this.ids = ids;
        this.products = products;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            // The count is the size of products, so 12 shown products give "Pilih Semua (12)".
            String label = allSelected ? "Batal Semua" : "Pilih Semua (" + products.size() + ")";
            mx8.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
