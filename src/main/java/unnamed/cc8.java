package unnamed;

/**
 * Compose runtime's SnapshotStateObserver (its fields are private, so not joinable) as its
 * sendNotifications lambda reads it: g is the scope-maps lock, c whether notifications are being sent,
 * f the observed scope maps (bc8), c() drains pending changes (true when there were any).
 */
public abstract class cc8 {
    public final Object g = new Object();
    public boolean c;
    public v16 f;

    public abstract boolean c();
}
