package unnamed;

/** The app colours' local (LocalAppColors) under another holder name; composer.consume(LOCAL) gives the AppColors2. */
public final class ColorsLocal {
    private ColorsLocal() {
    }

    public static final LocalKey LOCAL = new or3<AppColors2>(LocalAppColors.local);
}
