/*
 * Toggles a whole group of ids in the selection map held by selectedIds: when allSelected, every
 * id in ids is removed; otherwise missing ids are added with 1.0.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** ProductPickerContent's select-all (yd4, kind 1): all shown ids selected come off the selection, otherwise each is added (quantity 1). */
public final class n7 implements yd4 {
    public final boolean allSelected;
    public final Set ids;
    public final q16 selectedIds;
    public final int kind;

    public n7(boolean allSelected, Set ids, q16 selectedIds, int kind) {
        this.allSelected = allSelected;
        this.ids = ids;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        // The current map is copied rather than changed in place, then set back as a new value.
        Map next = new LinkedHashMap((Map) selectedIds.getValue());
        for (Object id : ids) {
            if (allSelected) {
                next.remove(id);
            } else if (!next.containsKey(id)) {
                next.put(id, 1.0);
            }
        }
        selectedIds.setValue(next);
        return h99.a;
    }
}
