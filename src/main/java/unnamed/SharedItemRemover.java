/*
 * Consumer that removes one entry by index from a CTSharedItemsImpl, with kind choosing which
 * remove method is called.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemRemover implements Consumer {
    public final int kind;
    public final CTSharedItemsImpl items;

    public SharedItemRemover(CTSharedItemsImpl items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void accept(Object integer) {
        // Kinds 0 to 4 map to removeM, removeS, removeB, removeE and removeN, and any other value,
        // negatives included, falls to removeD. A null or non-Integer argument fails at the cast
        // or the unboxing.
        switch (kind) {
            case 0:
                items.removeM(((Integer) integer).intValue());
                return;
            case 1:
                items.removeS(((Integer) integer).intValue());
                return;
            case 2:
                items.removeB(((Integer) integer).intValue());
                return;
            case 3:
                items.removeE(((Integer) integer).intValue());
                return;
            case 4:
                items.removeN(((Integer) integer).intValue());
                return;
            default:
                items.removeD(((Integer) integer).intValue());
                return;
        }
    }
}
