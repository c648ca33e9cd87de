package unnamed;

/** A list screen's item click (bundles, categories, purchase orders): open receives the clicked row. */
public interface ListActions {
    void open(Object item);
}
