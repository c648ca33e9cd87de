package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt.mapCapacity. */
public final class MapCapacities {
    private MapCapacities() {
    }

    /** mapCapacity(expectedSize). */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
