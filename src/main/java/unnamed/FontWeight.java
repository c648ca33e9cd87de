package unnamed;

/** FontWeight under its own name: a za4 (the weight wrapper the Text joins unwrap); SEMI_BOLD and BOLD are the companion's weights. */
public class FontWeight extends za4 {
    public static final FontWeight SEMI_BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight Bold = BOLD;
    public static final FontWeight SemiBold = SEMI_BOLD;

    public static final FontWeight semiBold = SEMI_BOLD;
    public static final FontWeight bold = BOLD;
    public static final FontWeight normal = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }

    public static final FontWeight MEDIUM = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
}
