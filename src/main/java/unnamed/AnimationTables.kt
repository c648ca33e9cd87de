package unnamed

/** Touched before a spring spec is built (its value is not used). */
object AnimationTables {
    @JvmField
    val values: Map<Any, Float> = emptyMap()
}
