package id.selberel.pos.util

import android.content.Context

/**
 * Which features need a licence. The licensed menus (cloud backup, sync, extra devices, branches)
 * open only with a licence in force (DeviceLicenseManager); everything else is the free tier.
 */
class FeatureManager(private val context: Context) {
    /** Whether a licence is in force on this device. */
    fun isPremium(): Boolean = DeviceLicenseManager.getLicense(context) != null

    /** Whether the menu of this route may open: free features always, licensed ones with a licence. */
    fun isUnlocked(route: String): Boolean = !requiresLicense(route) || isPremium()

    companion object {
        /** The menu routes that need a licence (the app's texts: "Aktifkan lisensi ... Backup Cloud",
         *  "Butuh lisensi ... sync", "butuh lisensi utama" for extra devices). */
        @JvmField
        val LICENSED_ROUTES: Set<String> = setOf("backup_cloud", "sync", "multi_kasir", "add_device", "all_branches")

        @JvmStatic
        fun requiresLicense(route: String): Boolean = route in LICENSED_ROUTES
    }

    private val settings get() = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /** The business settings' switches (ModeHintContent's cards), under the keys the cashier and payment read. */
    fun isRestoCafeEnabled(): Boolean = settings.getBoolean("is_resto_cafe_enabled", false)
    fun isHoldTransactionEnabled(): Boolean = settings.getBoolean("is_hold_transaction_enabled", true)
    fun isPaymentConfirmationEnabled(): Boolean = settings.getBoolean("is_payment_confirmation_enabled", true)
    fun isShiftRequired(): Boolean = settings.getBoolean("is_shift_required", false)
}
