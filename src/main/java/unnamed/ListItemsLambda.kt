package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole

/** A user row of PosActionContinuation case 2 (kind 6; item content: scope, index, composer, changed): name, username, role and whether active. */
class ListItemsLambda(@JvmField val list: List<*>, @JvmField val users: q16<*>, @JvmField val kind: Int) : ComposeFunction4 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        val user = list[(index as Number).toInt()] as User
        Column {
            Text(user.name, fontWeight = FontWeight.Bold)
            Text("@${user.username} · ${if (user.role == UserRole.OWNER) "Pemilik" else "Kasir"} · ${if (user.isActive) "Aktif" else "Nonaktif"}",
                style = MaterialTheme.typography.bodySmall)
        }
    }
}
