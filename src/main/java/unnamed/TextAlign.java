package unnamed;

/** FontWeight values under the name TextAlign, as the payment details section passes them to Text: heading = SemiBold, emphasis = Medium. */
public final class TextAlign {
    private TextAlign() {
    }

    public static final FontWeights heading = FontWeights.semiBold;
    public static final FontWeights emphasis = FontWeights.medium;
    /** SemiBold (the action panel's title) */
    public static final FontWeights Center = FontWeights.semiBold;
    /** Bold */
    public static final FontWeights bold = FontWeights.bold;
}
