package unnamed;

/** material3 Typography as ContentLambdas reads it (between AppColors and Typography; h89 is the object): body, title and caption styles. */
public abstract class TypographySet extends AppColors {
    /** bodyMedium, titleMedium, bodySmall. */
    public final TypeStyle bodyStyle;
    public final TypeStyle titleStyle;
    public final TypeStyle captionStyle;

    protected TypographySet(androidx.compose.material3.Typography real) {
        super(real);
        this.bodyStyle = new TypeStyle(real.getBodyMedium());
        this.titleStyle = new TypeStyle(real.getTitleMedium());
        this.captionStyle = new TypeStyle(real.getBodySmall());
    }
}
