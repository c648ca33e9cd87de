package unnamed;

/** The settings list's business type card content (a ColumnScope composable lambda: its title). */
public final class BusinessTypeHeader {
    private BusinessTypeHeader() {
    }

    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, composer, changed) -> {
        ProductManagementPartsKt.settingsTitle("Jenis Usaha", (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };
}
