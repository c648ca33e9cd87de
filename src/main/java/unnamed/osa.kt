package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/* androidx.compose.ui.unit's sp extensions under their obfuscated holder: h(value) = value.sp (Int), g(value) = value.sp (Double). */

@JvmName("h") fun osaH(value: Int): TextUnit = value.sp
@JvmName("g") fun osaG(value: Double): TextUnit = value.sp
