package unnamed

import android.content.Context
import id.selberel.pos.util.FeatureManager

/** The plan gate of the paid features (export): locked unless a licence is in force on this device. */
object TierGate {
    @JvmStatic
    fun isLocked(context: Context): Boolean = !FeatureManager(context).isPremium()
}
