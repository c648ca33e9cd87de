package unnamed;

/** Color.copy(alpha) under the name HashSeeds: withAlpha(alpha, color) on packed Color longs. */
public final class HashSeeds {
    private HashSeeds() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** The stat card's base colour (white: the card sits on a coloured background). */
    public static final long baseColor = ColorUtils.WHITE;
}
