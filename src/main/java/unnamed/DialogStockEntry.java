package unnamed;

/** navigation-compose's DialogNavigator (wrapped where the project reaches it): its NavigatorState. */
public final class DialogStockEntry implements StockEntry {
    public final androidx.navigation.compose.DialogNavigator navigator;

    public DialogStockEntry(androidx.navigation.compose.DialogNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public NavigatorStateRef getState() {
        return new NavigatorStateRef(navigator);
    }
}
