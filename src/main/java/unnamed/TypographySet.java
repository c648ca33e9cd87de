package unnamed;

/** material3 Typography as ContentLambdas reads it (between AppColors and Typography; h89 is the object): body, title and caption styles. */
public abstract class TypographySet extends AppColors {
    /** bodyMedium, titleMedium, bodySmall. */
    public final TextStyle bodyStyle;
    public final TextStyle titleStyle;
    public final TextStyle captionStyle;

    protected TypographySet(androidx.compose.material3.Typography real) {
        super(real);
        this.bodyStyle = new TextStyle(real.getBodyMedium());
        this.titleStyle = new TextStyle(real.getTitleMedium());
        this.captionStyle = new TextStyle(real.getBodySmall());
    }
}
