package unnamed

/** What ExpandableDetailContent's submit button runs with its four input states (SubmitClickLambda); a returned text is shown as a success message. */
fun interface PriceCalculator {
    suspend fun submit(first: Any?, second: Any?, third: Any?, fourth: Any?): String?
}
