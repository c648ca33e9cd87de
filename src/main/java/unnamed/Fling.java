package unnamed;

/** A fling's accumulated delta, cleared as DispatchingAction's last kind delivers it. */
public final class Fling {
    public float pendingDelta;
}
