package unnamed;

/** The product form's barcode check and list footer as CoroutineTask cases 5 and 12 use them. */
public final class ProductFormUi {
    private ProductFormUi() {
    }

    /** No barcode format rule is known: every barcode passes (null). */
    public static String validateBarcode(String barcode, Object productId) {
        return null;
    }

    /** Merged composable lambda of the compiled build (case 5's footer item); its content is not served. */
    public static final qe4 footerItem = (scope, composer, changed) -> {
        throw new IllegalStateException("ProductFormUi.footerItem is not served");
    };
}
