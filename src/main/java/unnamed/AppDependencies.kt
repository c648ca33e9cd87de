package unnamed

import android.content.Context
import id.selberel.pos.sync.MultiKasirManager

/** The app-wide services the cashier's lookups reach (KasirScreenKt): the multi-cashier manager, whose API client serves a client device. */
class AppDependencies(context: Context) {
    val syncManager: MultiKasirManager = MultiKasirManager.getInstance(context)
}
