/*
 * Records a supplier return in one pass. createReturn draws a number from generateReturnNumber,
 * inserts a header with a zero total, and then handles each requested line. For each line it caps
 * the quantity to what the linked goods receiving still allows, stores the item, and lowers batch,
 * serial number, product and variant stock. After the loop it rewrites the header with the summed
 * total, may log a cost-difference expense, offsets the receiving's supplier debt and posts any
 * money coming back through journalPoster. Each optional DAO that is null just skips its step.
 */
package unnamed

import id.selberel.pos.data.dao.ExpenseDao
import id.selberel.pos.data.dao.GoodsReceivingItemDao
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.dao.ProductSerialNumberDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.dao.StockHistoryDao
import id.selberel.pos.data.dao.SupplierDao
import id.selberel.pos.data.dao.SupplierDebtDao
import id.selberel.pos.data.dao.SupplierDebtPaymentDao
import id.selberel.pos.data.dao.SupplierReturnDao
import id.selberel.pos.data.dao.SupplierReturnItemDao
import id.selberel.pos.data.entity.Expense
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.SupplierDebtPayment
import id.selberel.pos.data.entity.SupplierReturn
import id.selberel.pos.data.entity.SupplierReturnItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Creates supplier returns and generates their return numbers.
 */
class SupplierReturnService(
    private val supplierReturnDao: SupplierReturnDao,
    private val supplierReturnItemDao: SupplierReturnItemDao,
    private val supplierDebtDao: SupplierDebtDao,
    private val supplierDao: SupplierDao,
    private val productBatchDao: ProductBatchDao,
    private val stockHistoryDao: StockHistoryDao,
    private val productDao: ProductDao,
    private val productVariantDao: ProductVariantDao?,
    private val supplierDebtPaymentDao: SupplierDebtPaymentDao?,
    private val journalPoster: BalanceMovementRecorder,
    private val productSerialNumberDao: ProductSerialNumberDao?,
    private val expenseDao: ExpenseDao?,
    private val goodsReceivingItemDao: GoodsReceivingItemDao?,
    private val returnPrefixSource: ReturnPrefixSource,
) {
    /**
     * Generate a unique return number for today.
     *
     * The number format is: RET-YYYYMMDD-XXX or RET-{prefix}-YYYYMMDD-XXX
     *
     * @return The generated return number
     */
    suspend fun generateReturnNumber(): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // The prefix is trimmed, so a blank prefix falls back to the shorter form. A prefix of " A
        // " yields a pattern like "RET-A-yyyyMMdd-" with the date filled in.
        val prefix = returnPrefixSource().trim()
        val dateStr = dateFormat.formatNow()

        // Build the base pattern: RET-YYYYMMDD-XXX or RET-{prefix}-YYYYMMDD-XXX
        val pattern = if (prefix.isNotEmpty()) {
            "RET-$prefix-$dateStr-"
        } else {
            "RET-$dateStr-"
        }

        // Starting sequence for today's pattern
        var sequence = supplierReturnDao.nextSequenceForPrefix(pattern)
        // The value from nextSequenceForPrefix is only a starting point. The loop below still
        // checks each candidate against stored numbers.
        var returnNumber: String

        // Keep trying sequences until we find one that doesn't exist
        while (true) {
            // %03d pads to at least three digits without truncating, so sequence 7 gives "007" and
            // 1234 gives "1234".
            returnNumber = pattern + String.format("%03d", sequence)
            // Any match moves on to the next sequence, so the first unused number at or after the
            // starting sequence is returned.
            val exists = supplierReturnDao.countByReturnNumber(returnNumber) > 0

            if (!exists) {
                break
            }

            sequence++
        }

        return returnNumber
    }

    /**
     * Saves a completed supplier return with its items, takes the returned stock out of
     * products, batches, variants and serial numbers, settles the linked supplier debt and
     * records a refund when money comes back.
     *
     * @return The id of the saved return
     */
    suspend fun createReturn(
        supplierId: Long,
        items: ArrayList<SupplierReturnLine>,
        refundMethod: String,
        deductFromDebt: Boolean,
        notes: String,
        userName: String,
        goodsReceivingId: Long?,
        userId: Long?,
        recordCostDifference: Boolean,
    ): Long {
        // The number is fixed before anything is written, and it is reused in the stock history,
        // expense, payment and journal texts.
        val returnNumber = generateReturnNumber()
        var costDifference = 0.0
        val currentTimeMillis = System.currentTimeMillis()
        // The header goes in with totalAmount 0.0 because the total is only known after the loop.
        // The update after the loop writes it back.
        val supplierReturn = SupplierReturn(
            returnNumber = returnNumber,
            supplierId = supplierId,
            goodsReceivingId = goodsReceivingId,
            totalAmount = 0.0,
            refundMethod = refundMethod,
            status = "COMPLETED",
            returnDate = currentTimeMillis,
            deductFromDebt = deductFromDebt,
            notes = notes,
            createdByName = userName,
            createdBy = userId,
        )
        var totalAmount = 0.0
        val returnId = supplierReturnDao.insert(supplierReturn)

        // Quantities that may still be returned per (productId, variantId) of the linked receiving
        val receivingItemDao = this.goodsReceivingItemDao
        // Quantities are limited only when both a receiving id and the receiving item DAO are
        // present. Otherwise the map below stays empty and is never read.
        val limitByReceiving = goodsReceivingId != null && receivingItemDao != null
        val remainingByKey: MutableMap<Pair<Long, Long?>, Double> = if (!limitByReceiving) {
            LinkedHashMap()
        } else {
            // Received quantities are summed per product and variant, and quantities from earlier
            // returns are subtracted, floored at zero. For example, 10 received and 4 already
            // returned leaves 6.
            val received = receivingItemDao!!.getByGoodsReceivingId(goodsReceivingId!!)
                .groupBy { it.productId to it.variantId }
                .mapValues { entry -> entry.value.sumOf { it.quantity } }
            val returned = supplierReturnItemDao.getReturnedByGoodsReceivingId(goodsReceivingId)
                .associate { (it.productId to it.variantId) to it.quantity }
            received.mapValues { (key, quantity) ->
                (quantity - (returned[key] ?: 0.0)).coerceAtLeast(0.0)
            }.toMutableMap()
        }

        for (requested in items) {
            // Lines with zero or negative quantity are ignored.
            if (requested.quantity <= 0.0) continue
            val key = requested.productId to requested.variantId
            // A product or variant not on the receiving finds no entry and gets 0, so it is
            // skipped.
            val allowedQuantity = if (limitByReceiving) remainingByKey[key] ?: 0.0 else requested.quantity
            if (allowedQuantity <= 0.0) continue
            var line = requested
            // With 6 remaining and 8 requested, the line is cut to 6. The map then drops to 0, so
            // a later line for the same key is skipped.
            if (requested.quantity > allowedQuantity) {
                line = line.copy(quantity = allowedQuantity)
            }
            if (limitByReceiving) {
                remainingByKey[key] = allowedQuantity - line.quantity
            }

            // If the product is not found, nothing is written for the line.
            val product = productDao.getById(line.productId) ?: continue
            val quantity = line.quantity
            val unitName = line.unitName
            // Subtotal and total are in the line's purchase unit. Stock changes below use the base
            // quantity.
            val subtotal = quantity * line.unitCost
            totalAmount += subtotal
            // A factor of zero or less is treated as 1. Two boxes with a factor of 12 give a base
            // quantity of 24.
            val conversionFactor = line.conversionFactor.takeIf { it > 0.0 } ?: 1.0
            val baseQuantity = quantity * conversionFactor
            // The suffix appears only for factors above 1 with a unit name. Whole numbers lose
            // their decimals, so 2.0 Box × 12.0 prints " (2 Box × 12)", while 1.5 stays "1.5".
            val unitSuffix = if (conversionFactor > 1.0 && !unitName.isNullOrBlank()) {
                val quantityText = if (quantity == Math.floor(quantity)) {
                    quantity.toLong().toString()
                } else {
                    quantity.toString()
                }
                val factorText = if (conversionFactor == Math.floor(conversionFactor)) {
                    conversionFactor.toLong().toString()
                } else {
                    conversionFactor.toString()
                }
                " (" + quantityText + " " + unitName + " \u00d7 " + factorText + ")"
            } else {
                ""
            }

            supplierReturnItemDao.insert(
                SupplierReturnItem(
                    supplierReturnId = returnId,
                    productId = line.productId,
                    productName = product.name,
                    variantId = line.variantId,
                    variantName = line.variantName,
                    quantity = line.quantity,
                    unitCost = line.unitCost,
                    subtotal = subtotal,
                    batchId = line.batchId,
                    batchNumber = line.batchNumber,
                    reason = line.reason,
                )
            )

            val batchId = line.batchId
            if (batchId != null) {
                val batch = productBatchDao.getById(batchId)
                if (batch != null) {
                    // Batch cost above the return price becomes a cost difference
                    val costGap = batch.costPrice - line.unitCost / conversionFactor
                    if (costGap > 0.0) {
                        costDifference += baseQuantity * costGap
                    }
                    // The batch quantity is lowered by base units and cannot go below zero.
                    val newBatchQuantity = (batch.quantity - baseQuantity).coerceAtLeast(0.0)
                    productBatchDao.updateQuantity(batchId, newBatchQuantity)
                }
            }

            val serialNumberDao = productSerialNumberDao
            if (product.hasSerialNumber && line.serialNumbers.isNotEmpty() && serialNumberDao != null) {
                // Every serial number is loaded and then filtered. Only those in the line's batch
                // (a null batch matches null), listed on the line and still IN_STOCK are marked as
                // returned.
                val matching = serialNumberDao.getAll().filter {
                    it.batchId == line.batchId &&
                        line.serialNumbers.contains(it.serialNumber) &&
                        it.status == "IN_STOCK"
                }
                if (matching.isNotEmpty()) {
                    serialNumberDao.markAsReturned(matching.map { it.id })
                }
            }

            val previousStock = product.stock
            // The new stock is floored at zero, but the history still records the full negative
            // base quantity as the change.
            val newStock = (previousStock - baseQuantity).coerceAtLeast(0.0)
            stockHistoryDao.insert(
                StockHistory(
                    productId = line.productId,
                    productName = product.name,
                    quantityChange = -baseQuantity,
                    previousStock = previousStock,
                    newStock = newStock,
                    notes = "Retur ke Supplier " + returnNumber + unitSuffix,
                    batchId = line.batchId,
                    batchNumber = line.batchNumber,
                )
            )
            productDao.updateStock(line.productId, newStock)

            val variantId = line.variantId
            val variantDao = productVariantDao
            if (variantId != null && variantDao != null) {
                // Variant stock drops by the same base quantity as the product.
                variantDao.decreaseStock(variantId, baseQuantity)
            }
        }

        // The id from the insert is set on the copy so the update targets the stored row.
        supplierReturnDao.update(supplierReturn.copy(id = returnId, totalAmount = totalAmount))

        // The expense is written only above 0.5. runCatching swallows an insert failure so the
        // return still completes.
        if (recordCostDifference && costDifference > 0.5) {
            val expenseDao = this.expenseDao
            if (expenseDao != null) {
                runCatching {
                    expenseDao.insert(
                        Expense(
                            title = "Selisih Biaya Nota (Retur) - " + returnNumber,
                            description = "Ongkir/biaya nota yang menempel pada barang yang diretur ke supplier",
                            amount = costDifference,
                            createdByName = userName,
                            isAutoGenerated = true,
                        )
                    )
                }
            }
        }

        var refundAmount = 0.0
        // Debt and refund handling needs both a positive total and a receiving link. Otherwise
        // refundAmount stays 0 and nothing is posted.
        if (totalAmount > 0.0 && goodsReceivingId != null) {
            val debt = supplierDebtDao.getByGoodsReceivingId(goodsReceivingId)
            if (debt != null) {
                // When a debt exists but deductFromDebt is false, the debt is left alone and no
                // refund is posted.
                if (deductFromDebt) {
                    // With a total of 500 and 300 still owed, 300 is deducted and the excess is
                    // 200. With a total of 200, all 200 is deducted and the excess is negative.
                    val appliedAmount = totalAmount.coerceAtMost(debt.remainingAmount)
                    if (appliedAmount > 0.0) {
                        supplierDebtDao.reduceRemainingAmount(debt.id, appliedAmount)
                    }
                    // Whatever exceeds the open debt is paid back as a negative payment
                    val excess = totalAmount - debt.remainingAmount
                    val paymentDao = supplierDebtPaymentDao
                    // Tiny excesses at or below 0.01 are ignored. Without a payment DAO, no
                    // payment is written and refundAmount stays 0.
                    if (excess > 0.01 && paymentDao != null) {
                        // The method and account come from the first payment that getByDebtId
                        // returns, and stay null if there is none.
                        val lastPayment = paymentDao.getByDebtId(debt.id).firstOrNull()
                        paymentDao.insert(
                            SupplierDebtPayment(
                                debtId = debt.id,
                                amount = -excess,
                                paymentMethod = lastPayment?.paymentMethod,
                                accountId = lastPayment?.accountId,
                                notes = "Refund retur " + returnNumber,
                                createdByName = userName,
                                createdBy = userId,
                            )
                        )
                        refundAmount = excess
                    }
                    // The supplier's total debt is recomputed from all of its remaining debts
                    // rather than adjusted by this return.
                    val totalDebt = supplierDebtDao.getTotalRemainingBySupplier(supplierId)
                    supplierDao.updateTotalDebt(supplierId, totalDebt)
                }
            } else {
                // No debt on the receiving: the whole amount comes back
                refundAmount = totalAmount
            }
        }

        if (refundAmount > 0.0) {
            val supplierName = supplierDao.getById(supplierId)?.name ?: "Supplier"
            // The refund is posted under "PURCHASE", tagged with "supplier_return" and the return
            // id, using the chosen refund method.
            journalPoster.record(
                "PURCHASE",
                refundAmount,
                "Refund Retur dari " + supplierName + " (" + returnNumber + ")",
                "supplier_return",
                returnId,
                paymentMethod = refundMethod,
                userId = userId,
                userName = userName,
            )
        }
        return returnId
    }
}
