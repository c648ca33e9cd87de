package unnamed;

/**
 * The app theme's colour set under the name ThemeProvider (and the screens that cast the
 * LocalAppColors value) use: one object with AppColors2, so it is a subclass of it. Its
 * members (secondaryText, the held-order screen's subtitle colour) are AppColors2's.
 */
public class ThemeColors extends AppColors2 {
}
