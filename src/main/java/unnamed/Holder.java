package unnamed;

import java.util.function.Supplier;

/** Holds a reference read on every draw (DispatchingAction kind 11 reads a ColorPalette from it). */
public final class Holder {
    public final Supplier<Object> reference;

    public Holder(Supplier<Object> reference) {
        this.reference = reference;
    }
}
