package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

// Joins onto navigation's result passing: an entry's SavedStateHandle, set(key, value) on it.

fun NavBackStackEntry.resultStore(): SavedStateHandle = savedStateHandle

fun SavedStateHandle.putResult(value: Any?, key: String) {
    set(key, value)
}
