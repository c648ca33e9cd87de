package unnamed

import android.content.Context
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.FeatureManager

/** The home tiles' licence check (MenuItemAction): a signed-in role may open a tile whose feature the tier unlocks. */
class MenuController(private val context: Context) {
    fun isAllowed(role: UserRole?, key: String): Boolean = role != null && FeatureManager(context).isUnlocked(key)
}
