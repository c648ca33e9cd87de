package unnamed;

/** The labels and placeholders of the package form's two basic fields (PackageDetailScreen case 11), as text lambdas. */
public final class ContextTracker {
    private ContextTracker() {
    }

    public static final xf2 firstLabel = new xf2(new TextLambda("Nama Paket", 24), true, 1462110801);
    public static final xf2 firstPlaceholder = new xf2(new TextLambda("Contoh: Paket Hemat", 24), true, 1462110802);
    public static final xf2 secondLabel = new xf2(new TextLambda("Harga Paket", 24), true, 1462110803);
    public static final xf2 secondPlaceholder = new xf2(new TextLambda("0", 24), true, 1462110804);
}
