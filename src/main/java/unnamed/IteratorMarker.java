package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/** kotlin.jvm.internal.markers.KMutableIterator (a Java iterator seen by Kotlin as MutableIterator). */
public interface IteratorMarker extends KMutableIterator {
}
