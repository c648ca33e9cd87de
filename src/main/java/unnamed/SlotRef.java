package unnamed;

/** A link annotation as DispatchingAction kind 14 reads it: its styles. */
public interface SlotRef {
    StyleSet styles();
}
