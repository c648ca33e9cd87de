/*
 * Writes one changed value at index into a list built from items and passes that list to callback,
 * with mode choosing what is written. Mode 0 sets a name and mode 1 sets a cost parsed from text.
 * Any other mode replaces the element with the given ProductVariant.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

import java.util.ArrayList;
import java.util.List;

/**
 * Updates a variant property within a copy of the variant list and invokes a callback.
 */
public final class VariantListUpdater implements Function1 {
    public final int mode;
    public final List items;
    public final int index;
    public final Function1 callback;

    public VariantListUpdater(int index, Function1 callback, List list) {
        // This constructor always selects the default branch, which stores the ProductVariant
        // argument itself.
        this.mode = 2;
        this.items = list;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object t) {
        kotlin.Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                String name = (String) t;
                name.getClass();
                ArrayList list = ListUtils.toMutableList(items);
                // Modes 0 and 1 cast the element at index to VariantInput, so the list must hold a
                // VariantInput there. An index outside the list makes get throw
                // IndexOutOfBoundsException.
                list.set(index, VariantInput.copy((VariantInput) list.get(index), name, 0.0, 5));
                callback.invoke(list);
                return result;
            }
            case 1: {
                String costStr = (String) t;
                costStr.getClass();
                // Dots are thousands separators in the entered amount
                costStr = StringParsers.replace(costStr, ".", "");
                // Input "1.250.000" becomes "1250000" and parses to 1250000.0. Any text the parser
                // rejects stores a cost of 0.0.
                Double doubleCost = DoubleParsers.toDoubleOrNull(costStr);
                double cost = doubleCost != null ? doubleCost.doubleValue() : 0.0;
                ArrayList list = ListUtils.toMutableList(items);
                list.set(index, VariantInput.copy((VariantInput) list.get(index), null, cost, 3));
                callback.invoke(list);
                return result;
            }
            default: {
                ProductVariant variant = (ProductVariant) t;
                variant.getClass();
                ArrayList list = ListUtils.toMutableList(items);
                list.set(index, variant);
                callback.invoke(list);
                return result;
            }
        }
    }

    public VariantListUpdater(Function1 callback, List list, int index, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.items = list;
        this.index = index;
    }
}
