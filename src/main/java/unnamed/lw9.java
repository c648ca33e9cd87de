package unnamed;

import java.util.Map;

/** Base of map entries (R8 merged, told apart by kind): ReadOnlyEntry passes 0. */
public abstract class lw9 implements Map.Entry {
    public final int kind;

    public lw9(int kind) {
        this.kind = kind;
    }
}
