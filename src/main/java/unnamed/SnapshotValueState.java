package unnamed;

/** Compose runtime's SnapshotMutableState as the state saver tests for it: its value and mutation policy. */
public interface SnapshotValueState extends ValueState {
    Object getValue();

    MutationPolicy getPolicy();
}
