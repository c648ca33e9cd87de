package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** What the mutable-state saver saves: mutableStateOf(saved value, the state's policy). */
class SavedValue(value: Any?, policy: SnapshotMutationPolicy<Any?>?) :
    MutableState<Any?> by mutableStateOf(value, policy ?: structuralEqualityPolicy())
