/*
 * Lets code that holds g36 wrappers push a destination onto a NavController's back stack: a(...)
 * unwraps the entries and invokes the controller's own back-stack method on real.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** navigation-runtime 2.8.5's NavController in CoroutineTask case 13: a(...) is its private addEntryToBackStack, called by reflection on the declared method. */
public final class n36 {
    public final NavController real;

    public n36(NavController real) {
        this.real = real;
    }

    public void a(NavDestination destination, Bundle args, g36 entry, List restoredEntries) {
        List<NavBackStackEntry> entries = new ArrayList<>();
        // Each g36 in restoredEntries is unwrapped to its entry and any other element is cast, so
        // an element of a foreign type throws ClassCastException before anything is invoked.
        for (Object restored : restoredEntries) {
            entries.add(restored instanceof g36 ? ((g36) restored).entry : (NavBackStackEntry) restored);
        }
        try {
            Method method = NavController.class.getDeclaredMethod("addEntryToBackStack",
                    NavDestination.class, Bundle.class, NavBackStackEntry.class, List.class);
            method.setAccessible(true);
            method.invoke(real, destination, args, entry.entry, entries);
        } catch (ReflectiveOperationException e) {
            // Lookup, access and invoke failures all surface unchecked; an exception thrown inside
            // the method arrives wrapped in InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
}
