package unnamed;

/** The stock count's per-product details by product id (a Map, as ac8), under the name ProductJdMap. */
public interface ProductJdMap extends ac8 {
}
