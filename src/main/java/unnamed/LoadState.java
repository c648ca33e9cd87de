package unnamed;

/** A load's outcome as a screen shows it: LoadSuccess or LoadFailure, each with its message. */
public interface LoadState {
}
