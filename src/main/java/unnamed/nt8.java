/*
 * Owns one zta task that is completed with a value through b or failed with an exception through
 * a; the token constructor also registers an ot8.a listener, wrapping an s19 built on this object,
 * on the token's zta.
 */
package unnamed;

public final class nt8 {
    public final zta a = new zta();

    public nt8(ti9 token) {
        s19 cancelAction = new s19(this);
        ti9 listener = new ti9(cancelAction);
        ((zta) token.c).b(ot8.a, listener);
    }

    // Fails the task with the exception unless it is already complete
    public final boolean a(Exception exception) {
        zta task = this.a;
        t4a.g(exception, "Exception must not be null");
        // The completion check and the setting of c and f share the lock on task.a, so two
        // concurrent calls to a cannot both set f; task.b.v runs after the lock is released.
        synchronized (task.a) {
            if (task.c) {
                return false;
            }
            task.c = true;
            task.f = exception;
        }
        task.b.v(task);
        return true;
    }

    public final void b(Object result) {
        a.l(result);
    }

    public nt8() {}
}
