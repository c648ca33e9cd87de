package unnamed;

/** The primary state a DataSourceHolder exposes; no member of it is read. */
public interface f06 {
}
