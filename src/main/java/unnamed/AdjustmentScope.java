package unnamed;

/** The product-variant view model under the name the decompiled files give it (ProductOptionViewModel is one). */
public interface AdjustmentScope {
}
