package unnamed;

/** navigation-compose DialogHost's dialogsToDispose (a SnapshotStateList of back-stack entries): contains(entry). */
public interface ExcludedEntries {
    boolean contains(Object entry);
}
