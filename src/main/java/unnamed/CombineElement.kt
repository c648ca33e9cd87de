package unnamed

/** The value type of a flow combine()s (kotlinx.coroutines' combineInternal, VariantCodeGenerator mode 0). */
typealias CombineElement = Any?
