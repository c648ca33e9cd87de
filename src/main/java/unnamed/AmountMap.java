package unnamed;

import java.util.Map;

/** The variant id to chosen quantity map of the variant list (VariantListItem's QuantityMap). */
public interface AmountMap extends Map<Long, AmountEntry> {
}
