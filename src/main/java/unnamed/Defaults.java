/*
 * Holds a single int constant, set to zero in the static initializer.
 */
package unnamed;

import java.util.HashMap;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
