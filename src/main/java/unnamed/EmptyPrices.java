/*
 * A shared immutable empty map for callers with no prices.
 */
package unnamed;

/** kotlin.collections.EmptyMap: no typed prices. */
public final class EmptyPrices {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyPrices() {
    }
}
