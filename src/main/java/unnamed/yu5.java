package unnamed;

/** Holder of the "MobileVisionBase" logger that UtilityDispatcher's failure listener logs through. */
public final class yu5 {
    public static final sh4 C = new sh4("MobileVisionBase", "");

    private yu5() {
    }
}
