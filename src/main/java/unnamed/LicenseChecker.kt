package unnamed

import android.content.Context
import id.selberel.pos.util.FeatureManager

/**
 * Licence check of a menu tile: true when the tile's feature is a licensed one and a licence is in
 * force on this device (the tile then carries the "Fitur berlisensi" badge). A licensed feature
 * without a licence is locked (FeatureManager.isUnlocked).
 */
object LicenseChecker {
    @JvmStatic
    fun isLicensed(context: Context, key: String): Boolean =
        FeatureManager.requiresLicense(key) && FeatureManager(context).isPremium()
}
