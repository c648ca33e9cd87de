package unnamed;

/** The badge SectionComposable hands its icon, colour and label to (its kinds 0, 1, 3): IconLabel.row, the icon and label in the colour. */
public final class SeriesRenderer {
    private SeriesRenderer() {
    }

    public static void render(int changed, long color, androidx.compose.runtime.Composer composer, ImagePainter icon, String label) {
        IconLabel.row(icon, color, label, composer, changed);
    }
}
