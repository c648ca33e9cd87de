@file:JvmName("TextUnits")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/* androidx.compose.ui.unit's sp extensions under another holder name: sp(value) = value.sp as the packed TextUnit
   (a long in Java); fractionalSp / spDecimal are the Double form. */

@JvmName("sp") fun textUnitsSp(value: Int): TextUnit = value.sp
@JvmName("sp") fun textUnitsSp(value: Double): TextUnit = value.sp
@JvmName("fractionalSp") fun textUnitsFractionalSp(value: Double): TextUnit = value.sp
@JvmName("spDecimal") fun textUnitsSpDecimal(value: Double): TextUnit = value.sp
