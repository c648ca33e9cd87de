package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** A LazyColumn's LazyListScope as the decompiled list builders cast it (jc5 / z95 / unnamed.LazyListScope: f = item, g = items); every call goes to the library's scope. */
class LazyListBox(@JvmField val real: LazyListScope) : jc5, z95, unnamed.LazyListScope, LazyListScope by real
