package unnamed;

/**
 * Exposes a primary and a secondary state object to implementers.
 */
public interface DataSourceHolder {
    f06 getPrimaryState();

    gi9 getSecondaryState();
}
