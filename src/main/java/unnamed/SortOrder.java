package unnamed;

/** The product-unit view model under another name the decompiled files give it (ProductUnitViewModel is one). */
public interface SortOrder {
}
