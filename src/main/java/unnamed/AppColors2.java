package unnamed;

/** The app theme's colour set (the value of LocalAppColors); its members belong to its users. */
public class AppColors2 {
}
