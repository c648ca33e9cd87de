package unnamed;

/** Compose runtime's SnapshotMutationPolicy under the name the state saver holds it by. */
public interface MutationPolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
