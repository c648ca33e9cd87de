package unnamed;

/** Interaction flags as DispatchingAction kind 14 reads them: 1 focused, 2 hovered, 4 pressed. */
public interface OpnameProgress {
    int interactionFlags();

    /** The opname's item count as PosDataCoroutine case 10 publishes it; a progress that shows one overrides it. */
    default void setCount(int count) {
    }

    /** The opname's counted products as OpnameContentLambda shows them (0 for a progress that counts none). */
    default int getCountedCount() {
        return 0;
    }
}
