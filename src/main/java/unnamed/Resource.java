package unnamed;

/** Something DispatchingAction kind 13 closes. */
public interface Resource {
    void close();
}
