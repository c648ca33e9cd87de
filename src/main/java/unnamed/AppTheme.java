package unnamed;

/** The app theme's value read from LocalAppTheme; its members belong to its users. */
public class AppTheme {
}
