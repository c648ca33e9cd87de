package unnamed;

import java.util.Map;

/** kotlin.collections.EmptyMap under its compiled name: c is the shared empty map (emptyMap()). */
public final class mu3 {
    private mu3() {
    }

    public static final Map c = kotlin.collections.MapsKt.emptyMap();
}
