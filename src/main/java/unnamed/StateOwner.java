package unnamed;

/** An owner of state (LazyStateHolder); declared as far as that line needs. */
public interface StateOwner {
}
