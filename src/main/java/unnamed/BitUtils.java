package unnamed;

/** compose-runtime's updateChangedFlags under another holder name (as BitUtil.updateChangedFlags). */
public final class BitUtils {
    private BitUtils() {
    }

    public static int changedFlags(int flags) {
        return BitUtil.updateChangedFlags(flags);
    }
}
