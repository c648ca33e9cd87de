package unnamed;

/** The label and supporting text of the payout method field (PackageDetailScreen case 1), as text lambdas. */
public final class DropdownDefaults {
    private DropdownDefaults() {
    }

    public static final xf2 label = new xf2(new TextLambda("Metode Pencairan", 24), true, 1462110811);
    public static final xf2 supportingText = new xf2(new TextLambda("Metode yang menerima pencairan", 24), true, 1462110812);
}
