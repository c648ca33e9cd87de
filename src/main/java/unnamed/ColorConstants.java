package unnamed;

/** The static int that R8 left read before Color comparisons (value unused). */
public final class ColorConstants {
    public static final int marker = 0;

    private ColorConstants() {
    }
}
