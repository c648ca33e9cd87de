package unnamed;

/** SnapshotStateObserver's ObservedScopeMap as notifyInvalidatedScopes reads it: a is onChanged, g the invalidated scopes. */
public abstract class bc8 {
    public ae4 a;
    public k16 g;
}
