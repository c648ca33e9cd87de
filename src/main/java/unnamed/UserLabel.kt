package unnamed

import androidx.compose.material3.Text
import id.selberel.pos.data.entity.User

/** A user menu item's text (kind 0): the user's name. */
class UserLabel(@JvmField val user: User, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any = drawWith(p1) { Text(user.name) }
}
