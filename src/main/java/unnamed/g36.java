package unnamed;

import androidx.navigation.NavBackStackEntry;

/** androidx.navigation.NavBackStackEntry (final in the library), wrapped; equality and hash are the entry's. */
public final class g36 {
    public final NavBackStackEntry entry;

    public g36(NavBackStackEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g36 && entry.equals(((g36) other).entry);
    }

    @Override
    public int hashCode() {
        return entry.hashCode();
    }

    @Override
    public String toString() {
        return entry.toString();
    }
}
