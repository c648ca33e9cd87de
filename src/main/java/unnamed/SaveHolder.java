package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A screen's pending outcome, cleared (pending.set(null)) once it has been reported. */
public final class SaveHolder {
    public final AtomicReference<Object> pending = new AtomicReference<>();
}
