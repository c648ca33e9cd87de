package unnamed;

/** A path (Path role) as DispatchingAction kind 15 uses it: shifted by a packed offset. */
public interface Edit {
    void shift(long offset);
}
