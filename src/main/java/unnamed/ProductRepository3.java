package unnamed;

/** The product-unit view model under the name the decompiled files give it (ProductUnitViewModel is one). */
public interface ProductRepository3 {
}
