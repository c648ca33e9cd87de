package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A screen's last SaveResult, cleared (result.set(null)) once it has been reported. */
public final class ActionHolder {
    public final AtomicReference<SaveResult> result = new AtomicReference<>();
}
