package unnamed;

/** foundation-layout's Arrangement under its own name: Start and Top as o97.c and o97.i. */
public final class Arrangement {
    private Arrangement() {
    }

    public static final gt Start = o97.c;
    public static final ht Top = o97.i;
    public static final HorizontalArrangementBox start = Arrangements.start;
    public static final VerticalArrangementBox top = Arrangements.top;
    public static final BothAxesArrangement spaceBetween =
            new BothAxesArrangementBox(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());
}
