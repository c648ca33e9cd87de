package unnamed;

/** A factory of new instances (p), merged into UtilityDispatcher. */
public interface nw7 {
    Object p();
}
