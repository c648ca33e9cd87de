package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The entry set of a SnapshotStateMap (its live entries view) under the name the rows iterate. */
public final class StateEntrySet extends AbstractSet<Object> {
    public final Set real;

    public StateEntrySet(Set real) {
        this.real = real;
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }

    @Override
    public int size() {
        return real.size();
    }
}
