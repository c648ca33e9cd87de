/*
 * Abstract random-access list base whose subclasses must supply an append for primitive booleans.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends ListBase implements RandomAccess, BooleanListOps {
    public abstract void addBoolean(boolean value);
}
