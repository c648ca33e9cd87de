package unnamed

/** The quick-add form's result: a product draft the cashier adds to the cart (and saves when new). */
data class CartSettlementModel(
    override val name: String,
    override val price: Double,
    override val cost: Double = 0.0,
    override val barcode: String? = null,
    override val code: String? = null,
) : ProductDraft
