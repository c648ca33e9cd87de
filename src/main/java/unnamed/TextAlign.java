package unnamed;

/** FontWeight values under the name TextAlign, as the payment details section passes them to Text: heading = SemiBold, emphasis = Medium. */
public final class TextAlign extends FontWeights {
    private TextAlign(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }

    public static final FontWeights heading = FontWeights.semiBold;
    public static final FontWeights emphasis = FontWeights.medium;
    /** SemiBold (the action panel's title) */
    public static final FontWeights Center = FontWeights.semiBold;
    /** Bold (the held-order screen's title) */
    public static final FontWeights bold = FontWeights.bold;
    /** SemiBold and Medium (PosScreenContent's titles and labels) */
    public static final FontWeights semiBold = FontWeights.semiBold;
    public static final FontWeights medium = FontWeights.medium;

    /** SemiBold, as a TextAlign (the count screen's progress text). */
    public static final TextAlign labelWeight = new TextAlign(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());

    /** Bold, SemiBold and Medium under the names ContentLambda2's texts pass as their weight. */
    public static final TextAlign START = new TextAlign(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final TextAlign CENTER = new TextAlign(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final TextAlign END = new TextAlign(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());

    /** Bold, as the store balance screen's and its help dialog's titles pass it (StoreBalanceLambda). */
    public static final TextAlign start = new TextAlign(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    /** SemiBold, as a TextAlign (the return summary's values). */
    public static final TextAlign emphasized = new TextAlign(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
}
