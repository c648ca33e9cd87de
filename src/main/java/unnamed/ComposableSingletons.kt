package unnamed

/** The deposit form's constant slot: the note field's label, the first commit's "Catatan (opsional)" (DialogTextCallbacks 20). */
object ComposableSingletons {
    @JvmField val label: Any = xf2(DialogTextCallbacks(20), false, -2211)
}
