package unnamed;

/** The product list's scan button content (a RowScope composable lambda: the scan icon). */
public final class ButtonIcons {
    private ButtonIcons() {
    }

    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, composer, changed) -> {
        ProductManagementPartsKt.productScanIcon((androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };
}
