package unnamed;

/** The app theme's colour set (the value of LocalAppColors); its members belong to its users. */
public class AppColors2 {
    /** Packed colours CartItemRow reads: the picture's backdrop, the brand colour, secondary text, prices. */
    public long imageBackground, primary, mutedText, priceText;

    /** Packed colours the payment summary cards read: the secondary label colour and the error text. */
    public long secondary, error;
    /** The panel colour ExpandableDetailContent's surface takes. */
    public long surface;
    /** The outline and secondary text colours the transaction summary reads. */
    public long outline, onSurfaceVariant;

    /** Secondary text and icons of the product rows (ProductItemContent). */
    public long muted;

    /** The package and order sections' secondary text, card backdrop and title text. */
    public long subtleText, cardBackground, titleText;

    /** The muted colour of an empty message and its icon. */
    public long color;

    /** Secondary icons and texts of the order and stock contents (OrderDetailContentLambda), and the surface their chips take. */
    public long secondaryColor, surfaceColor;
    /** Secondary texts of the payment summary and balance details (ReceiptContentLambda), and the note chip's colour. */
    public long secondaryText, chipBackground;
    /** The status chart's divider and its bars' track (OrderSummaryLambda). */
    public long dividerColor, trackBackground;
    /** Text on the surface (the product history's search field). */
    public long onSurface;
    /** The accent colour of the refund's summary cards (SummaryCard's primary border and tint). */
    public long accent;

    /** The promo form's caption colour (onSurfaceVariant). */
    public long subtitle;
    /** Text on the surface (the count screen's manual field). */
    public long text;
    /** The return row's divider and the instalment card's unpaid segments (ReceiptLambda). */
    public long outlineVariant, surfaceVariant;
    /** The accent colour of the reset-data warning icon (StoreBalanceLambda case 3). */
    public long accentColor;
}
