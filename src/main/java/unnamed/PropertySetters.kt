/*
 * Turns an int code into a Compose semantics Role and sets it on the receiver.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** SemanticsPropertiesKt.setRole with the role's int value (Role.Button = 0 ... Role.DropdownList = 6). */
object PropertySetters {
    @JvmStatic
    fun apply(receiver: SemanticsPropertyReceiver, role: Int) {
        // Codes 0 to 5 each pick a role; any other value, including 6, -1 or 99, falls through to
        // DropdownList.
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}
