package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The user list's add button (PosActionContinuation case 2, kind 4; a lazy item): "Tambah User" opens user_form. */
class NavigationLambda(@JvmField val navController: b46, @JvmField val users: q16<*>, @JvmField val kind: Int) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        Button({ b46.e(navController, "user_form") }, Modifier.fillMaxWidth()) { Text("Tambah User") }
    }
}
