package unnamed;

/** Interaction flags as DispatchingAction kind 14 reads them: 1 focused, 2 hovered, 4 pressed. */
public interface OpnameProgress {
    int interactionFlags();
}
