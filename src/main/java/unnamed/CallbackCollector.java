package unnamed;

/** A subscriber that hands what it gets to an action (DispatchingAction kind 24); its body is not in the first commit. */
public final class CallbackCollector {
    public final Fn1 action;

    public CallbackCollector(Fn1 action) {
        this.action = action;
    }
}
