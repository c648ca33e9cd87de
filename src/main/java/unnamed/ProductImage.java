package unnamed;

/**
 * The protobuf-lite image message ProductDetail holds. No file shows its fields or schema, so only
 * the default instance ProductDetail reads is declared.
 */
public final class ProductImage {
    private static final ProductImage DEFAULT_INSTANCE = new ProductImage();

    private ProductImage() {
    }

    public static ProductImage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
