package unnamed;

/** material3 CardDefaults.cardColors(containerColor) under the name CardStyles, as moa.d. */
public final class CardStyles {
    private CardStyles() {
    }

    public static bz1 colors(long containerColor, Object composer, int changed) {
        return moa.d(containerColor, composer, changed);
    }
}
