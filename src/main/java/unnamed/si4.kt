package unnamed

import androidx.compose.foundation.lazy.grid.GridCells

/** foundation's GridCells.Fixed(count) under its obfuscated name (the library's cells do the work). */
open class si4(count: Int) : GridCells by GridCells.Fixed(count)
