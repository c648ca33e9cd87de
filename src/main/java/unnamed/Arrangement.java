package unnamed;

/** foundation-layout Arrangement members under the library's own holder name (Arrangements' wrapped values). */
public final class Arrangement {
    private Arrangement() {
    }

    public static final HorizontalArrangementBox start = Arrangements.start;
    public static final VerticalArrangementBox top = Arrangements.top;
    public static final BothAxesArrangement spaceBetween =
            new BothAxesArrangementBox(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());
}
