package unnamed;

/**
 * Java step between CreationExtrasFactory.labelValue (a plain Kotlin function, which may not call a
 * composable) and the composable CreationExtrasFactory.LabelValue in its compiled shape (parameters,
 * composer, changed, default mask).
 */
public final class LabelValueCall {
    private LabelValueCall() {
    }

    public static void call(String label, String value, long color, boolean bold, zf4 composer, int changed, int defaults) {
        CreationExtrasFactory.LabelValue(label, value, color, bold, composer, changed, defaults);
    }
}
