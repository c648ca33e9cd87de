package unnamed;

import androidx.navigation.NavBackStackEntry;

/** A NavBackStackEntry (the library creates it, so it is wrapped where the project reaches it): getSavedState() is its savedStateHandle. */
public final class NavEntry {
    public final NavBackStackEntry entry;

    public NavEntry(NavBackStackEntry entry) {
        this.entry = entry;
    }

    public SavedValues getSavedState() {
        return new SavedValues(entry.getSavedStateHandle());
    }

    /** The entry's arguments (NavBackStackEntry.getArguments()). */
    public android.os.Bundle getArgs() {
        return entry.getArguments();
    }
}
