package unnamed;

/** The count screen's header pieces under the name BatchScanPage uses: statusChip is OpnameWidgets.chip, primaryColor its colour. */
public final class ScannerPage {
    private ScannerPage() {
    }

    public static final long primaryColor = OpnameWidgets.primaryColor;

    public static void statusChip(String text, long color, boolean filled, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        OpnameWidgets.chip(text, color, filled, composer, changed, dflt);
    }
}
