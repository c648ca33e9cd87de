/*
 * On each get call, reports the current size of one child array of a CTSharedItemsImpl, chosen by
 * kind and boxed as an Integer. Nothing is cached, so later calls see later sizes.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizeSupplier implements Supplier {

    public final int kind;
    public final CTSharedItemsImpl items;

    public SharedItemsSizeSupplier(CTSharedItemsImpl items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 4 pick the M, S, B, E and N arrays. Every other kind, including negatives,
        // counts the D array.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.items.sizeOfMArray());
            case 1:
                return Integer.valueOf(this.items.sizeOfSArray());
            case 2:
                return Integer.valueOf(this.items.sizeOfBArray());
            case 3:
                return Integer.valueOf(this.items.sizeOfEArray());
            case 4:
                return Integer.valueOf(this.items.sizeOfNArray());
            default:
                return Integer.valueOf(this.items.sizeOfDArray());
        }
    }
}
