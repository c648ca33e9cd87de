package unnamed;

/** A product's details in the stock count's map (ProductJdMap), as ProductCardContent hands them to its card. */
public class JdInfo {
}
