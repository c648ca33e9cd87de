package unnamed;

/** A key compared with Checks.areEqual; only the type is used. */
public interface Key {
}
