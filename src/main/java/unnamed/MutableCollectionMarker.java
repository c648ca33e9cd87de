package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

/** kotlin.jvm.internal.markers.KMutableCollection. */
public interface MutableCollectionMarker extends KMutableCollection {
}
