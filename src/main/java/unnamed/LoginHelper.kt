package unnamed

import android.content.Context
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.SessionManager
import id.selberel.pos.ui.navigation.START_ROUTE

/** Where a start and a login lead (PinLoginCoroutine, SelberelNavigation). */
object LoginHelper {
    const val LOGIN_ROUTE = "login"
    const val HOME_ROUTE = "home"

    /**
     * The route after a successful login: the home dashboard, which shows each role the menu its
     * permissions open; with "Wajib Buka/Tutup Shift Kasir" on, a cashier with no open shift goes
     * straight to Buka Shift (ModeHintContent's text; the owner is not affected).
     */
    @JvmStatic
    suspend fun getHomeRoute(context: Context, userId: Long, role: UserRole): String =
        if (role != UserRole.OWNER && FeatureManager(context).isShiftRequired() &&
            ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current) == null) "open_shift" else HOME_ROUTE

    @JvmStatic
    fun setLoading(loadingState: q16<Boolean>, loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * The first route of a start: the first-run flow on a fresh install; once the owner account
     * exists (SetupOwnerTask's rule: a positive setup state goes to login), the login screen.
     */
    @JvmStatic
    fun getStartRoute(context: Context): String =
        if (SessionManager(context).isOwnerCreated()) LOGIN_ROUTE else START_ROUTE
}
