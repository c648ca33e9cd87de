package unnamed;

/** One business type choice of the settings list (ProductManagementPartsKt.businessTypeOption) under its holder name. */
public final class BusinessTypeOption {
    private BusinessTypeOption() {
    }

    public static void show(String key, String label, String description, boolean wholesale, boolean selected,
                            kotlin.jvm.functions.Function0 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        ProductManagementPartsKt.businessTypeOption(label, description, wholesale, selected, onSelect, composer, 0);
    }
}
