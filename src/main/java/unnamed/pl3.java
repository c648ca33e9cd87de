/*
 * Holds the default coroutine dispatcher, wrapped as se3, in field a.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers: a = Dispatchers.Default. */
public final class pl3 {
    public static final se3 a = se3.of(Dispatchers.getDefault());

    private pl3() {
    }
}
