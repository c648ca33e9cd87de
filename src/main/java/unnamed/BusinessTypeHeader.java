package unnamed;

/** The settings list's business type card content: the first commit's ContentLambdas case 28 ("Tipe Bisnis") as a composable lambda. */
public final class BusinessTypeHeader {
    private BusinessTypeHeader() {
    }

    public static final Object content = tra.e(-1318473912, new ContentLambdas(28));
}
