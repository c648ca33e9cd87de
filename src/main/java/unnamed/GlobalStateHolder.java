/*
 * A single static AtomicReference, starting at InitialValues.DEFAULT, that every reader shares.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalStateHolder {

    public static final AtomicReference sharedRef = new AtomicReference<>(InitialValues.DEFAULT);
}
