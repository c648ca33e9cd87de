@file:JvmName("tu9")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.ui.Modifier

/** foundation's Modifier.clickable$default(mask, onClick, modifier, onClickLabel, enabled): bit 0 of mask defaults enabled to true. */
fun c(mask: Int, onClick: () -> Any?, modifier: Modifier, onClickLabel: String?, enabled: Boolean): ModifierBox =
    ModifierBox.wrap(ModifierBox.unwrap(modifier).clickable(enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = onClickLabel) { onClick.invoke() })

/** The report menu's customer-sales icon: Icons.Filled.Face (material-icons-core) as rr4. */
fun k(): rr4 = rr4(Icons.Filled.Face)
