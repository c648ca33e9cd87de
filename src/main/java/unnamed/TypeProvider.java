package unnamed;

/** Compose UI hit-test source role (entityType: the node kind it hit-tests, e.g. 8 = semantics). */
public interface TypeProvider {
    int getType();
}
