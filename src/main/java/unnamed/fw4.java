package unnamed;

/** A marker interface that SubtypeMarker extends; it declares no members. */
public interface fw4 {
}
