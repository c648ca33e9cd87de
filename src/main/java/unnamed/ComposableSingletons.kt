package unnamed

/** The deposit form's constant slot: the note field's label. */
object ComposableSingletons {
    @JvmField val label: Any = textSlot(-2211, "Catatan")
}
