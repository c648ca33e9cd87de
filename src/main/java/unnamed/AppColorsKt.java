package unnamed;

/** The app colours' composition local under the name AppColorsKt.localAppColors (LocalAppColors.local as an or3). */
public final class AppColorsKt {
    private AppColorsKt() {
    }

    public static final or3<AppColors2> localAppColors = LocalAppColors.key;
}
