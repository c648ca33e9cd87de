package unnamed;

/** material3 Typography as the order, stock and receipt contents read it (cast from composer.consume, or AppTheme/ThemeReader.typography): the styles under their names; h89 is the object. */
public abstract class AppTypography extends Typography {
    /** bodyMedium */
    public final TextStyle body;
    /** labelMedium */
    public final TextStyle label;
    /** bodySmall */
    public final TextStyle caption;
    /** bodyMedium */
    public final TextStyle note;
    /** titleMedium */
    public final TextStyle value;
    /** bodySmall */
    public final TextStyle detail;
    /** titleSmall */
    public final TextStyle title;
    public final TextStyle emphasis;
    /** titleSmall */
    public final TextAppearance titleStyle;
    /** labelMedium */
    public final TextAppearance labelStyle;
    /** labelSmall */
    public final TextAppearance dateStyle;
    /** bodySmall */
    public final TextAppearance captionStyle;
    /** titleMedium */
    public final TextAppearance headlineStyle;
    /** titleSmall (the stock report's section title) */
    public final TextStyle sectionTitleStyle;

    protected AppTypography(androidx.compose.material3.Typography real) {
        super(real);
        this.body = new TextStyle(real.getBodyMedium());
        this.label = new TextStyle(real.getLabelMedium());
        this.caption = new TextStyle(real.getBodySmall());
        this.note = new TextStyle(real.getBodyMedium());
        this.value = new TextStyle(real.getTitleMedium());
        this.detail = new TextStyle(real.getBodySmall());
        this.title = new TextStyle(real.getTitleSmall());
        this.emphasis = new TextStyle(real.getTitleMedium());
        this.titleStyle = new TextAppearance(real.getTitleSmall());
        this.labelStyle = new TextAppearance(real.getLabelMedium());
        this.dateStyle = new TextAppearance(real.getLabelSmall());
        this.captionStyle = new TextAppearance(real.getBodySmall());
        this.headlineStyle = new TextAppearance(real.getTitleMedium());
        this.sectionTitleStyle = new TextStyle(real.getTitleSmall());
    }
}
