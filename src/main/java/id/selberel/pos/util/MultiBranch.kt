package id.selberel.pos.util

import android.content.Context

/**
 * Whether this store runs several branches (a licensed feature: the "all_branches" menu). With
 * multi-branch on, the dashboard's synced figures are scoped to this store (DashboardSyncLoader).
 */
object MultiBranch {
    private const val KEY = "multi_branch_enabled"

    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        FeatureManager(context).isUnlocked("all_branches") &&
            context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean(KEY, false)
}
