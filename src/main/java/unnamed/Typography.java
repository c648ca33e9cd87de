package unnamed;

/** material3 Typography as the descriptive files read it (cast from composer.consume): the styles under their own names, wrapped as unnamed.TextStyle; h89 is the object. */
public abstract class Typography extends TypographySet {
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelSmall;
    public final TextStyle labelMedium;
    /** The product list's names: titleStyle = titleMedium, bodyStyle = bodyMedium, inputStyle = bodyLarge. */
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle inputStyle;
    /** The import preview's title and list heading. */
    public final TextStyle titleLarge;
    public final TextStyle labelLarge;
    public final TextStyle headlineMedium;
    /** The unit form's hint: bodySmall. */
    public final TextStyle smallStyle;

    protected Typography(androidx.compose.material3.Typography real) {
        super(real);
        this.titleMedium = new TextStyle(real.getTitleMedium());
        this.titleSmall = new TextStyle(real.getTitleSmall());
        this.bodyLarge = new TextStyle(real.getBodyLarge());
        this.bodyMedium = new TextStyle(real.getBodyMedium());
        this.bodySmall = new TextStyle(real.getBodySmall());
        this.labelSmall = new TextStyle(real.getLabelSmall());
        this.labelMedium = new TextStyle(real.getLabelMedium());
        this.titleStyle = this.titleMedium;
        this.bodyStyle = this.bodyMedium;
        this.inputStyle = this.bodyLarge;
        this.titleLarge = new TextStyle(real.getTitleLarge());
        this.labelLarge = new TextStyle(real.getLabelLarge());
        this.headlineMedium = new TextStyle(real.getHeadlineMedium());
        this.smallStyle = this.bodySmall;
    }
}
