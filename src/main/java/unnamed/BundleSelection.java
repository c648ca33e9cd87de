package unnamed;

/**
 * What a bundle row picks: a product, with its variant and unit when one is chosen (null otherwise). The option
 * picker (PackageItemContent kind 0) reads the editor's rows as these; each row is a {@link BundleItem}.
 */
public class BundleSelection {
    public final long productId;
    public final Long variantId;
    public final Long unitId;

    public BundleSelection(long productId, Long variantId, Long unitId) {
        this.productId = productId;
        this.variantId = variantId;
        this.unitId = unitId;
    }
}
