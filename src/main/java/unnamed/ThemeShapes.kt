package unnamed

import androidx.compose.material3.Shapes

/** material3 Shapes under the name ThemeShapes (the app theme's shapes). */
class ThemeShapes(@JvmField val real: Shapes)
