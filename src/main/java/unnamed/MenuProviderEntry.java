package unnamed;

/** A menu host's entry: its provider, asked whether it consumes a selected item. */
public class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    /** Consumes a selected menu item or not. */
    public interface Provider {
        boolean consume();
    }
}
