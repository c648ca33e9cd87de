/*
 * Immutable pair of optional Function1 callbacks. Two pairs are equal only when each callback is
 * the same object.
 */
package unnamed;

public final class CallbackPair {
    /**
     * Mask 63 sets both default bits, so EMPTY holds two nulls whatever arguments are passed.
     */
    public static final CallbackPair EMPTY = new CallbackPair(null, null, 63);

    public final Function1 primary;

    public final Function1 secondary;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CallbackPair) {
            CallbackPair other = (CallbackPair) o;
            // Callbacks are compared with ==, so pairs that hold distinct but equal function
            // objects are not equal.
            if (primary == other.primary && secondary == other.secondary) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: callback hashes 1 and 2 give (1 * 923521 + 2) * 31 = 28629213. A null callback
        // counts as 0.
        int i = (primary != null ? primary.hashCode() : 0) * 923521;
        return (i + (secondary != null ? secondary.hashCode() : 0)) * 31;
    }

    // Bits of mask mark arguments to be replaced by their default (null)
    public CallbackPair(final Function1 function1, final Function1 function12, int mask) {
        // Bit 1 clears the first argument and bit 0x10 clears the second; the constructor ignores
        // all other bits.
        Function1 first = (mask & 1) != 0 ? null : function1;
        Function1 second = (mask & 0x10) != 0 ? null : function12;
        this.primary = first;
        this.secondary = second;
    }
}
