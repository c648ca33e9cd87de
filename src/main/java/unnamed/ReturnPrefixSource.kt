package unnamed

/** The device's number prefix that SupplierReturnService puts after "RET-" (blank for none). */
fun interface ReturnPrefixSource {
    operator fun invoke(): String
}
