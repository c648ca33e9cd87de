package unnamed;

/** The app's primary colour (the blue of ButtonKt.containerColor, pg8.a) under the name AppPalette.PRIMARY. */
public final class AppPalette {
    private AppPalette() {
    }

    public static final long PRIMARY = pg8.a;
}
