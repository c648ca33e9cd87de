package unnamed;

/** The product list's loss banner (ProductManagementPartsKt.productCountBanner) under its holder name. */
public final class CountBanner {
    private CountBanner() {
    }

    public static void show(int count, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                            androidx.compose.runtime.Composer composer, int changed) {
        ProductManagementPartsKt.productCountBanner(count, onClick, modifier, composer, 0);
    }
}
