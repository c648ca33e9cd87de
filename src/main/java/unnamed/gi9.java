package unnamed;

/** The secondary state a DataSourceHolder exposes; no member of it is read. */
public interface gi9 {
}
