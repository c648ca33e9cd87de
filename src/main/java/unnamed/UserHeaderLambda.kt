package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import id.selberel.pos.data.entity.User

/**
 * The head of the user list (PosActionContinuation case 2, kind 0; a lazy item): its title and who is signed in. The
 * three states it is given are kept but not read (no file shows their part).
 */
class UserHeaderLambda(@JvmField val first: q16<*>, @JvmField val user: User?, @JvmField val second: q16<*>, @JvmField val third: q16<*>, @JvmField val kind: Int) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        Column {
            Text("Kelola User", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            user?.let { Text("Masuk sebagai ${it.name}", style = MaterialTheme.typography.bodySmall) }
        }
    }
}
