package unnamed;

/** The app's label-and-value line: row(label, value, composer, changed) (PosScreenParts.infoRow). */
public final class InfoRow {
    private InfoRow() {
    }

    public static void row(String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        PosScreenParts.infoRow(label, value, composer, 0);
    }
}
