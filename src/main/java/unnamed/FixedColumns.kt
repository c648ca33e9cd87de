package unnamed

/** foundation's GridCells.Fixed(count) under another name: an si4. */
class FixedColumns(count: Int) : si4(count)
