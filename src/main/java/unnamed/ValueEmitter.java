package unnamed;

/** Something DispatchingAction kind 22 emits a mapped value to. */
public interface ValueEmitter {
    void emit(Object value);
}
