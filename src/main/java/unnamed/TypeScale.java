package unnamed;

/** material3 Typography under the name TypeScale (cast from composer.consume of the typography local; h89 is the object): the promo form's and promo card's styles. */
public abstract class TypeScale {
    /** titleMedium */
    public final TextLook headerStyle;
    /** bodyMedium */
    public final TextLook bodyStyle;
    /** bodySmall */
    public final TextLook captionStyle;
    /** labelLarge */
    public final TextLook labelStyle;
    /** labelMedium */
    public final TextLook smallLabelStyle;
    public final TextAppearance titleMedium;
    public final TextAppearance bodyMedium;
    public final TextAppearance bodySmall;
    public final TextAppearance labelSmall;

    protected TypeScale(androidx.compose.material3.Typography real) {
        this.headerStyle = new TextAppearance(real.getTitleMedium());
        this.bodyStyle = new TextAppearance(real.getBodyMedium());
        this.captionStyle = new TextAppearance(real.getBodySmall());
        this.labelStyle = new TextAppearance(real.getLabelLarge());
        this.smallLabelStyle = new TextAppearance(real.getLabelMedium());
        this.titleMedium = new TextAppearance(real.getTitleMedium());
        this.bodyMedium = new TextAppearance(real.getBodyMedium());
        this.bodySmall = new TextAppearance(real.getBodySmall());
        this.labelSmall = new TextAppearance(real.getLabelSmall());
    }
}
