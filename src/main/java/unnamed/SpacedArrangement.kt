package unnamed

/** Arrangement.SpacedAligned(space, true, alignment), i.e. Arrangement.spacedBy(space), under another name (see kt). */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : kt(space, rtlMirror, alignment)
