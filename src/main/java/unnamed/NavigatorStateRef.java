package unnamed;

import androidx.navigation.NavBackStackEntry;

/** navigation's NavigatorState: selection.items is transitionsInProgress (as a list), remove(entry) is markTransitionComplete(entry). */
public final class NavigatorStateRef {
    public final androidx.navigation.compose.DialogNavigator navigator;
    public final Selection selection;

    public NavigatorStateRef(androidx.navigation.compose.DialogNavigator navigator) {
        this.navigator = navigator;
        this.selection = new Selection(navigator);
    }

    public void remove(Object entry) {
        NavBackStackEntry backStackEntry = entry instanceof NavEntry ? ((NavEntry) entry).entry : (NavBackStackEntry) entry;
        navigator.onTransitionComplete$navigation_compose_release(backStackEntry);
    }

    /** The transitions in progress; items.getValue() is a list of them. */
    public static final class Selection {
        public final State items;

        Selection(androidx.navigation.compose.DialogNavigator navigator) {
            this.items = () -> new java.util.ArrayList<>(navigator.getTransitionInProgress$navigation_compose_release().getValue());
        }
    }
}
