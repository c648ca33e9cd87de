package unnamed;

/** A save's outcome: SaveSuccess or SaveFailure, each with its message. */
public interface SaveState {
}
