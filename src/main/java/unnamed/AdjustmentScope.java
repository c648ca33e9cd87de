package unnamed;

/** The product-variant view model under the name the decompiled files give it (ProductOptionViewModel is one). */
public interface AdjustmentScope {
    /** The DAOs of the products (ProductCreateCoroutine inserts the variants through its variantDao). */
    ProductRepository.Daos getRepository();
}
