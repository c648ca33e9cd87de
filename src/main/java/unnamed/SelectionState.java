package unnamed;

/** The selection value SelectionAware nodes receive; its users only compare it (Intrinsics.areEqual) and pass it on. */
public interface SelectionState {
}
