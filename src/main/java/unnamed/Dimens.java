package unnamed;

/** Sizes (dp) DispatchingAction kind 16 draws with; their values are not established from the first commit (0 until they are). */
public final class Dimens {
    public static float ringSize;
    public static float referenceSize;
    public static float needleWidth;
    public static float hubSize;

    private Dimens() {
    }
}
