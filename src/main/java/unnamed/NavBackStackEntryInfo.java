/*
 * Wraps an optional g36 entry as a value type: equality goes through lx4.h on the entry and
 * requires the exact same class. A null entry hashes to 0.
 */
package unnamed;

public final class NavBackStackEntryInfo extends AbstractNavInfo {
    public final g36 visibleEntry;

    public NavBackStackEntryInfo(g36 visibleEntry) {
        this.visibleEntry = visibleEntry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matching getClass rather than instanceof means a subclass instance never equals this
        // class.
        if (other == null || NavBackStackEntryInfo.class != other.getClass()) {
            return false;
        }
        return lx4.h(this.visibleEntry, ((NavBackStackEntryInfo) other).visibleEntry);
    }

    @Override
    public final int hashCode() {
        g36 entry = this.visibleEntry;
        if (entry != null) {
            return entry.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "NavBackStackEntryInfo(visibleEntry=" + this.visibleEntry + ')';
    }
}
