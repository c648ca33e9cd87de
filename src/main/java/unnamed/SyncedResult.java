/*
 * Holds a pair of doubles taken before and after a sync, as a value-typed SyncState.
 */
package unnamed;

public final class SyncedResult extends SyncState {
    public final double after;
    public final double before;

    public SyncedResult(double before, double after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncedResult)) {
            return false;
        }
        SyncedResult syncedResult = (SyncedResult) other;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which
        // matches Double.hashCode, so hashCode stays consistent with equals.
        return Double.compare(this.before, syncedResult.before) == 0 && Double.compare(this.after, syncedResult.after) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.after) + (Double.hashCode(this.before) * 31);
    }

    @Override
    public final String toString() {
        // The text is assembled from before and after through Logger.buildDoubleString and
        // MiscHelpers.appendDoubleAndString.
        return MiscHelpers.appendDoubleAndString(Logger.buildDoubleString("Synced(before=", this.before, ", after="), this.after, ")");
    }
}
