package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Compose's SnapshotStateMap (mutableStateMapOf) as the screen actions hold it: a MutableMap over the real map. */
class StateMap<K, V>(val map: SnapshotStateMap<K, V>) : MutableMap<K, V> by map
