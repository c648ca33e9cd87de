package unnamed;

/**
 * The app theme's colour set under the name ThemeProvider (and the screens that cast the
 * LocalAppColors value) use: one object with AppColors2, so it is a subclass of it. Its
 * members belong to its users.
 */
public class ThemeColors extends AppColors2 {
    /** The subtitle colour the held-order screen reads. */
    public long secondaryText;
}
