package unnamed;

/** Constructed empty by DispatchingAction kind 14 and captured by CollectBlock; nothing else is used there. */
public class MutableStateImpl {
}
