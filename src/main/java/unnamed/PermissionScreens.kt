package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.MenuPermission

/** One menu's permission for a role: the menu's name and a checkbox per right (create, read, update, delete); the extra content per right. */
object PermissionScreens {
    @JvmStatic
    @Composable
    fun permissionRow(permission: MenuPermission, rights: List<*>, rightContent: ComposeFunction4, onChange: BiAction) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Text(permission.menuName, style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                val values = listOf(permission.canCreate, permission.canRead, permission.canUpdate, permission.canDelete)
                rights.forEachIndexed { i, right ->
                    Checkbox(values.getOrElse(i) { false }, { onChange.invoke(right, it) })
                    rightContent.invoke(this, right, currentComposer, 0)
                }
            }
        }
    }
}
