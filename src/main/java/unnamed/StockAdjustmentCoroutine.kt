/*
 * Applies one manual stock increase or decrease to a product, its selected variant, or a selected
 * batch, and writes the matching history. A single invoke reads the current values of the injected
 * state holders for type, reason, note, product, variant and batches, gives the quantity a sign,
 * and builds a reason label and a notes text. Decreases are first passed to
 * StockAdjustmentActions.recordStockDecrease, and then the stock change takes one of four routes:
 * variant without batch, variant with batch, product with batch, or plain product. Routes that
 * dispatch a StockSyncTask return early and skip the loading reset and navigation at the end. The
 * other routes clear loading, post a success result to the previous entry and navigate back. Any
 * exception clears the loading flag and reports a failure message through the error handler.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SafeNavigation
import id.selberel.pos.util.SessionManager

/**
 * Holds everything one adjustment run needs: the raw quantity, the services that write stock and
 * history, the view used for results and navigation, and state holders whose current value is read
 * at the moment each step runs.
 */
class StockAdjustmentCoroutine(
    private val quantity: Double,
    private val stockService: StockBatchViewModel,
    private val adjustmentScope: AdjustmentScope,
    private val adjustmentView: AdjustmentView,
    private val productRepository: ProductRepository,
    private val stockHistoryRepository: StockHistoryRepository,
    private val errorHandler: ErrorHandler,
    private val adjustmentTypeFlow: q16<AdjustmentType>,
    private val reasonTypeFlow: q16<StockLossReason>,
    private val noteFlow: q16<String>,
    private val productFlow: q16<Product?>,
    private val variantFlow: q16<ProductVariant?>,
    private val trackBatches: Boolean,
    private val appContext: Context,
    private val documentNumberGenerator: DocumentNumberGenerator,
    private val initialStock: Double,
    private val unitCost: Double,
    private val sessionManager: SessionManager,
    private val stockFlow: q16<Long?>,
    private val batchFlow: q16<ProductBatch?>,
    private val loadingFlow: q16<Boolean>,
    private val selectedBatchFlow: q16<ProductBatch?>
) : suspend (js2) -> Unit {
    /**
     * Reads adjustmentTypeFlow, noteFlow, productFlow and others several times rather than once,
     * so every branch test and text uses whatever value the holder has at that point.
     */
    override suspend fun invoke(scope: js2) {
        try {
            val actual = adjustmentTypeFlow.value
            // quantity stays unsigned and is what the batch-creating, decrease-recording and sync
            // calls receive; adjustedQuantity carries the sign and drives every stock arithmetic
            // below, e.g. quantity 5 with DECREASE gives -5.
            var adjustedQuantity = quantity
            if (actual == AdjustmentType.DECREASE) {
                adjustedQuantity = -adjustedQuantity
            }
            // The reason is read once here for the label, but later note checks read
            // reasonTypeFlow again.
            val reason = reasonTypeFlow.value
            
            // Step 1: Resolve the reason label; for OTHER a non-blank note replaces it
            val label = if (
                reason == StockLossReason.OTHER &&
                !bj8.L(noteFlow.value)
            ) {
                noteFlow.value
            } else {
                reason.label
            }
            
            // Step 2: A decrease is first recorded under the product and variant name
            if (actual == AdjustmentType.DECREASE) {
                // This copy of the variant is only used to build the display name for the decrease
                // record.
                val localVariant = variantFlow.value
                
                val productVariantName = buildString {
                    // The !! throws if no product is selected; the catch block below turns that
                    // into the failure message.
                    append(productFlow.value!!.name)
                    if (localVariant != null) {
                        append(" - ")
                        append(localVariant.name)
                    }
                }
                
                // Runs before any of the stock routes below, so a decrease is recorded here and
                // then still goes through the stock change; it receives the unsigned quantity and
                // the combined name, e.g. "Shirt - Red", or just "Shirt" without a variant.
                StockAdjustmentActions.recordStockDecrease(
                    trackBatches,
                    appContext,
                    documentNumberGenerator,
                    quantity,
                    initialStock,
                    unitCost,
                    sessionManager,
                    errorHandler,
                    stockFlow,
                    productFlow,
                    noteFlow,
                    productVariantName,
                    label
                )
            }
            
            // Step 3: Products with variants adjust the selected variant, through its batch if one is chosen
            if (productFlow.value!!.hasVariants && variantFlow.value != null) {
                val localVariant2 = variantFlow.value!!
                val variantStock = localVariant2.stock
                // Example: variant stock 10 with a decrease of 3 gives 7; these before and after
                // values are handed to the callbacks for the history entry.
                val newVariantStock = variantStock + adjustedQuantity
                val variantName = localVariant2.name
                // The variant route reads batchFlow, while the product route in Step 4 reads
                // selectedBatchFlow.
                val localBatch = batchFlow.value
                if (localBatch == null) {
                    // The note is appended only when it passes the same check as in Step 1 and the
                    // reason is not OTHER, because for OTHER the note has already become the label
                    // and would otherwise appear twice.
                    val note = if (
                        !bj8.L(noteFlow.value) && 
                        reasonTypeFlow.value != StockLossReason.OTHER
                    ) {
                        " - ${noteFlow.value}"
                    } else {
                        ""
                    }
                    // Example: label "Damaged", variant "Red", note "dropped" produce the prefix
                    // followed by "(Damaged): Red - dropped".
                    val notes = "Penyesuaian Stok ($label): $variantName$note"
                    
                    // An increase creates a new batch for the variant with the unsigned quantity,
                    // the variant's cost price and no expiry, then continues to the shared success
                    // path at the end of the try block.
                    if (adjustmentTypeFlow.value == AdjustmentType.INCREASE) {
                        stockService.createVariantBatch(
                            productId = productFlow.value!!.id,
                            variantId = localVariant2.id,
                            quantity = quantity,
                            costPrice = localVariant2.costPrice,
                            expiryDate = null,
                            notes = notes
                        )
                    } else {
                        // The callbacks finish the adjustment once the variant stock is synced
                        sha.d(
                            n5a.c(adjustmentScope),
                            null,
                            null,
                            StockSyncTask(
                                adjustmentScope,
                                localVariant2.id,
                                quantity,
                                VariantIncreaseLambda(
                                    variantName,
                                    adjustedQuantity,
                                    variantStock,
                                    newVariantStock,
                                    notes,
                                    stockHistoryRepository,
                                    adjustmentView,
                                    productFlow,
                                    variantFlow,
                                    loadingFlow
                                ),
                                StatusCallback(
                                    errorHandler,
                                    loadingFlow,
                                    10
                                ),
                                null,
                                1
                            ),
                            3
                        )
                        // Returning here skips the loading reset, the success result and
                        // navigation below, so those steps depend on what the callbacks passed in
                        // do.
                        return
                    }
                } else {
                    // Example: batch quantity 4 with a decrease of 1 gives 3; the batch name falls
                    // back to "Batch #" plus the id when the batch has no number, e.g. "Batch
                    // #12".
                    val newBatchQty = localBatch.quantity + adjustedQuantity
                    val batchName = localBatch.batchNumber ?: "Batch #${localBatch.id}"
                    
                    // Dispatches a save of a copy of the batch carrying the new quantity and the
                    // current time.
                    sha.d(
                        n5a.c(stockService),
                        null,
                        null,
                        BatchSaveTask(
                            stockService,
                            ProductBatch.copyOf(
                                localBatch,
                                0L,
                                newBatchQty,
                                System.currentTimeMillis(),
                                16367
                            ),
                            null,
                            28
                        ),
                        3
                    )
                    
                    // The two StockSyncTask dispatches are identical except for the final argument
                    // of BatchAdjustmentLambda (1 or 0), of StatusCallback (9 or 8) and of
                    // StockSyncTask itself (0 or 1), chosen by whether the type is a decrease.
                    if (adjustmentTypeFlow.value != AdjustmentType.DECREASE) {
                        sha.d(
                            n5a.c(adjustmentScope),
                            null,
                            null,
                            StockSyncTask(
                                adjustmentScope,
                                localVariant2.id,
                                quantity,
                                BatchAdjustmentLambda(
                                    variantName,
                                    label,
                                    batchName,
                                    adjustedQuantity,
                                    variantStock,
                                    newVariantStock,
                                    stockHistoryRepository,
                                    adjustmentView,
                                    productFlow,
                                    variantFlow,
                                    noteFlow,
                                    reasonTypeFlow,
                                    batchFlow,
                                    loadingFlow,
                                    1
                                ),
                                StatusCallback(
                                    errorHandler,
                                    loadingFlow,
                                    9
                                ),
                                null,
                                0
                            ),
                            3
                        )
                    } else {
                        sha.d(
                            n5a.c(adjustmentScope),
                            null,
                            null,
                            StockSyncTask(
                                adjustmentScope,
                                localVariant2.id,
                                quantity,
                                BatchAdjustmentLambda(
                                    variantName,
                                    label,
                                    batchName,
                                    adjustedQuantity,
                                    variantStock,
                                    newVariantStock,
                                    stockHistoryRepository,
                                    adjustmentView,
                                    productFlow,
                                    variantFlow,
                                    noteFlow,
                                    reasonTypeFlow,
                                    batchFlow,
                                    loadingFlow,
                                    0
                                ),
                                StatusCallback(
                                    errorHandler,
                                    loadingFlow,
                                    8
                                ),
                                null,
                                1
                            ),
                            3
                        )
                    }
                    // Both batch dispatches end the run here, so the shared finishing code below
                    // is not reached on this route.
                    return
                }
            } else {
                // Step 4: Other products adjust the selected batch or the product stock
                val activeBatch = selectedBatchFlow.value
                val localProduct = productFlow.value!!
                
                if (activeBatch != null) {
                    // The batch and the product's master stock move by the same signed amount,
                    // e.g. batch 4 and product 20 with +2 become 6 and 22.
                    val newBatchQty = activeBatch.quantity + adjustedQuantity
                    val previousStock = localProduct.stock
                    val newMasterStock = previousStock + adjustedQuantity
                    
                    sha.d(
                        n5a.c(stockService),
                        null,
                        null,
                        BatchSaveTask(
                            stockService,
                            ProductBatch.copyOf(
                                activeBatch,
                                0L,
                                newBatchQty,
                                System.currentTimeMillis(),
                                16367
                            ),
                            null,
                            28
                        ),
                        3
                    )
                    
                    // The product's stock is updated directly right after the batch save is
                    // dispatched, so both totals change in the same run.
                    productRepository.updateProduct(
                        Product.copyOf(
                            localProduct,
                            0L,
                            newMasterStock,
                            null,
                            4194271
                        )
                    )
                    
                    // Same fallback as in the variant route, but used only in the notes; the
                    // history below stores the raw batch number, which can be null.
                    val batchLabel = activeBatch.batchNumber ?: "Batch #${activeBatch.id}"
                    val notes = "Penyesuaian Stok ($label): $batchLabel${
                        if (!bj8.L(noteFlow.value) && reasonTypeFlow.value != StockLossReason.OTHER) {
                            " - ${noteFlow.value}"
                        } else ""
                    }"
                    
                    // The previous and new values recorded are the product's master stock, not the
                    // batch quantity, while the batch id and number tie the entry to the batch.
                    stockHistoryRepository.insertHistory(
                        StockHistory(
                            productId = localProduct.id,
                            productName = localProduct.name,
                            unit = localProduct.unit,
                            changeQuantity = adjustedQuantity,
                            previousStock = previousStock,
                            newStock = newMasterStock,
                            notes = notes,
                            batchId = activeBatch.id,
                            batchName = activeBatch.batchNumber
                        )
                    )
                } else {
                    // Without a batch the notes carry no name after the label, only the optional
                    // note suffix under the same rule as above.
                    val notes = "Penyesuaian Stok ($label)${
                        if (!bj8.L(noteFlow.value) && 
                            reasonTypeFlow.value != StockLossReason.OTHER) {
                            " - ${noteFlow.value}"
                        } else ""
                    }"
                    // An increase creates a new product batch with the unsigned quantity and the
                    // product cost price; no history is written directly on this path.
                    if (adjustmentTypeFlow.value == AdjustmentType.INCREASE) {
                        stockService.createBatch(
                            productId = localProduct.id,
                            quantity = quantity,
                            costPrice = localProduct.costPrice,
                            expiryDate = null,
                            notes = notes
                        )
                    } else {
                        // A decrease without a batch changes the product stock directly, e.g. 20
                        // minus 3 gives 17, and records that change in the history.
                        val previousStock = localProduct.stock
                        val newStock = previousStock + adjustedQuantity
                        productRepository.updateProduct(
                            Product.copyOf(
                                localProduct,
                                0L,
                                newStock,
                                null,
                                4194271
                            )
                        )
                        
                        stockHistoryRepository.insertHistory(
                            StockHistory(
                                productId = localProduct.id,
                                productName = localProduct.name,
                                unit = localProduct.unit,
                                changeQuantity = adjustedQuantity,
                                previousStock = previousStock,
                                newStock = newStock,
                                notes = notes
                            )
                        )
                    }
                }
            }
            
            // Reached by a variant increase without a batch and by both Step 4 routes.
            StockAdjustmentActions.setLoading(
                loadingFlow,
                false
            )
            
            // The safe calls skip posting when there is no previous entry or no result store; the
            // message goes under the "stock_adjustment_success" key for the screen being returned
            // to.
            adjustmentView.previousEntry()?.resultStore()?.putResult(
                "Stok berhasil disesuaikan",
                "stock_adjustment_success"
            )
            
            SafeNavigation.navigateBack(adjustmentView)
        } catch (e: Exception) {
            // Any exception thrown in this block, including the null assertions above, ends here,
            // so the loading flag is cleared on failure as well as on success.
            StockAdjustmentActions.setLoading(
                loadingFlow = loadingFlow,
                isLoading = false
            )
            // The message is passed as given and can be null, so the exception's message is
            // combined with the failure prefix by MiscHelpers.writeText.
            MiscHelpers.writeText(
                "Gagal menyesuaikan stok: ",
                e.message,
                errorHandler
            )
        }
    }
}
