package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import unnamed.AmountUpdateContinuation
import unnamed.CountContinuation
import unnamed.DebtContinuation
import unnamed.DetailContinuation
import unnamed.HistoryContinuation
import unnamed.ItemCountContinuation
import unnamed.ListContinuation
import unnamed.LoadContinuation
import unnamed.LookupContinuation
import unnamed.PendingContinuation
import unnamed.RangeContinuation
import unnamed.RangeCountContinuation
import unnamed.RangeTotalContinuation
import unnamed.TaskContinuation
import unnamed.TextContinuation
import unnamed.TransactionsFlow

/**
 * DAO of `transactions` and `transaction_items`. The first group is the decompiled shape that the
 * first commit's TransactionDao_Impl.java implements (Object results, continuation last), less the
 * 13 members whose parameter or result types are not in the build yet (SuspendContinuation,
 * DeleteContinuation, QueryPagingSource); the second group holds the names Kotlin callers use, as
 * suspend members with bodies.
 */
interface TransactionDao {
  fun countItemsByTransactionId(id: Long, continuation: CountContinuation<*>): Any?
  fun countItemsForProduct(id: Long, continuation: ItemCountContinuation<*>): Any?
  fun countTransactionsByShift(id: Long, continuation: CountContinuation<*>): Any?
  fun countTransactionsInRange(from: Long, to: Long, continuation: RangeCountContinuation<*>): Any?
  fun deleteAllItems(continuation: TaskContinuation<*>): Any?
  fun deleteAllTransactions(continuation: TaskContinuation<*>): Any?
  fun getAllTransactions(continuation: ListContinuation<*>): Any?
  fun getCustomerDebt(id: Long, continuation: DebtContinuation<*>): Any?
  fun getDocumentNumberById(id: Long, continuation: TextContinuation<*>): Any?
  fun getRefundForTransaction(id: Long, continuation: LookupContinuation<*>): Any?
  fun getRefundsInRange(from: Long, to: Long, continuation: ListContinuation<*>): Any?
  fun getSalesInRange(from: Long, to: Long, continuation: RangeContinuation<*>): Any?
  fun getTopProductsInRange(from: Long, to: Long, limit: Int, continuation: TaskContinuation<*>): Any?
  fun getTotalDebt(continuation: TaskContinuation<*>): Any?
  fun getTotalForShift(id: Long, continuation: TaskContinuation<*>): Any?
  fun getTotalRefundsInRange(from: Long, to: Long, continuation: RangeTotalContinuation<*>): Any?
  fun getTotalRevenue(continuation: TaskContinuation<*>): Any?
  fun getTotalSalesInRange(from: Long, to: Long, continuation: RangeTotalContinuation<*>): Any?
  fun getTotalTaxInRange(from: Long, to: Long, continuation: RangeTotalContinuation<*>): Any?
  fun getTransactionByShift(id: Long, continuation: LookupContinuation<*>): Any?
  fun getTransactionWithItems(id: Long, continuation: DetailContinuation<*>): Any?
  fun getTransactionsByCustomer(id: Long, continuation: HistoryContinuation<*>): Any?
  fun getTransactionsByStockLoad(id: Long, continuation: LoadContinuation<*>): Any?
  fun getTransactionsInRange(from: Long, to: Long, continuation: RangeContinuation<*>): Any?
  fun getUnpaidTransactions(continuation: PendingContinuation<*>): Any?
  fun getUnpaidTransactionsInRange(from: Long, to: Long, continuation: RangeContinuation<*>): Any?
  fun insertItem(item: TransactionItem, continuation: TaskContinuation<*>): Any?
  fun insertItems(list: java.util.ArrayList<*>, continuation: TaskContinuation<*>): Any?
  fun insertTransaction(transaction: Transaction, continuation: TaskContinuation<*>): Any?
  fun isTransactionPresent(id: Long, continuation: LookupContinuation<*>): Any?
  fun setPaidStatus(id: Long, paid: Boolean, continuation: TaskContinuation<*>): Any?
  fun updateDebtAmount(id: Long, amount: Double, continuation: AmountUpdateContinuation<*>): Any?
  fun updatePaymentAmount(amount: Double, id: Long, continuation: LookupContinuation<*>): Any?
  fun observeAverageSaleInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCashierSalesInRange(id: Long, from: Long, to: Long, filterId: Long?): TransactionsFlow<*>
  fun observeCategoryItemCountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategoryProfitInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategoryQuantityInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategoryRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategorySalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCustomerDebts(): TransactionsFlow<*>
  fun observeCustomerItemSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeCustomerSalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCustomerTransactionsInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeFilteredTransactions(startDate: Long?, endDate: Long?, paymentMethodId: Long?, orderType: String?, searchQuery: String?, type: String?): TransactionsFlow<*>
  fun observeItemDiscountsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeItemRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeItemsByTransactionId(id: Long): TransactionsFlow<*>
  fun observeItemsSoldInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeItemsWithCategoryInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observePaymentMethodSalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observePaymentMethodTotalsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observePaymentSummaryInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductProfitInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductQuantityInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductSalesByIdInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeProductVariantSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeQuantitySoldInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeRefundCountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeRefundedItemsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeSalesDetailsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeShiftSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeShiftTotalsInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeTopProductsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalAdditionalFeesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalAmountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalChangeInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalCostInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalDebtInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalDeliveryFeesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalDiscountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalPaymentsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalProfitInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalRefundsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalRoundingInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalTaxInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTransactionById(id: Long): TransactionsFlow<*>
  fun observeTransactionCountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTransactionsByCustomer(id: Long): TransactionsFlow<*>
  fun observeTransactionsByShift(id: Long): TransactionsFlow<*>
  fun observeTransactionsByUser(id: Long): TransactionsFlow<*>
  fun observeTransactionsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTransactionsWithCustomers(): TransactionsFlow<*>
  fun observeTransactionsWithItemsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeUserItemSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeUserSalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantCategorySalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantSalesForProductInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantSalesInRange(from: Long, to: Long): TransactionsFlow<*>

  // The Kotlin-facing lookups run their query here: the decompiled getTransactionById/findTransactionById take a
  // SuspendContinuation (a final frame class), which a Kotlin coroutine cannot pass.
  suspend fun getTransactionById(id: Long): Transaction? {
    val _sql: String = "SELECT * FROM transactions WHERE id = ?"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentAmount: Int = getColumnIndexOrThrow(_stmt, "paymentAmount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfDeliveryFee: Int = getColumnIndexOrThrow(_stmt, "deliveryFee")
        val _columnIndexOfRoundingAmount: Int = getColumnIndexOrThrow(_stmt, "roundingAmount")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfOriginalDebtAmount: Int = getColumnIndexOrThrow(_stmt, "originalDebtAmount")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfOrderType: Int = getColumnIndexOrThrow(_stmt, "orderType")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRefundedTransactionId: Int = getColumnIndexOrThrow(_stmt, "refundedTransactionId")
        val _columnIndexOfRefundReason: Int = getColumnIndexOrThrow(_stmt, "refundReason")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _columnIndexOfIsSplitPayment: Int = getColumnIndexOrThrow(_stmt, "isSplitPayment")
        val _columnIndexOfStockLoadId: Int = getColumnIndexOrThrow(_stmt, "stockLoadId")
        val _columnIndexOfExchangeRefundId: Int = getColumnIndexOrThrow(_stmt, "exchangeRefundId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Transaction?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpPaymentMethodId: Long = _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentAmount: Double = _stmt.getDouble(_columnIndexOfPaymentAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpDeliveryFee: Double = _stmt.getDouble(_columnIndexOfDeliveryFee)
          val _tmpRoundingAmount: Double = _stmt.getDouble(_columnIndexOfRoundingAmount)
          val _tmpUserId: Long? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getLong(_columnIndexOfUserId)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String? = if (_stmt.isNull(_columnIndexOfCustomerName)) null else _stmt.getText(_columnIndexOfCustomerName)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpOriginalDebtAmount: Double = _stmt.getDouble(_columnIndexOfOriginalDebtAmount)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpOrderType: String? = if (_stmt.isNull(_columnIndexOfOrderType)) null else _stmt.getText(_columnIndexOfOrderType)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpRefundedTransactionId: Long? = if (_stmt.isNull(_columnIndexOfRefundedTransactionId)) null else _stmt.getLong(_columnIndexOfRefundedTransactionId)
          val _tmpRefundReason: String? = if (_stmt.isNull(_columnIndexOfRefundReason)) null else _stmt.getText(_columnIndexOfRefundReason)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          val _tmpIsSplitPayment: Boolean = _stmt.getLong(_columnIndexOfIsSplitPayment).toInt() != 0
          val _tmpStockLoadId: Long? = if (_stmt.isNull(_columnIndexOfStockLoadId)) null else _stmt.getLong(_columnIndexOfStockLoadId)
          val _tmpExchangeRefundId: Long? = if (_stmt.isNull(_columnIndexOfExchangeRefundId)) null else _stmt.getLong(_columnIndexOfExchangeRefundId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = Transaction(_tmpId, _tmpTotalAmount, _tmpPaymentMethodId, _tmpPaymentAmount, _tmpChangeAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpDeliveryFee, _tmpRoundingAmount, _tmpUserId, _tmpCustomerId, _tmpCustomerName, _tmpDebtAmount, _tmpOriginalDebtAmount, _tmpIsPaid, _tmpOrderType, _tmpShiftId, _tmpType, _tmpRefundedTransactionId, _tmpRefundReason, _tmpCreatedAt, _tmpNotes, _tmpDeviceId, _tmpDocumentNumber, _tmpIsSplitPayment, _tmpStockLoadId, _tmpExchangeRefundId, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  suspend fun findById(id: Long): Transaction? = getTransactionById(id)

  suspend fun getById(id: Long): Transaction? = getTransactionById(id)

  // Items of one transaction.
  suspend fun getItemsByTransactionId(transactionId: Long): List<TransactionItem> {
    val _sql: String = "SELECT * FROM transaction_items WHERE transactionId = ? ORDER BY id ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, transactionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfProductPhotoPath: Int = getColumnIndexOrThrow(_stmt, "productPhotoPath")
        val _columnIndexOfProductUnitId: Int = getColumnIndexOrThrow(_stmt, "productUnitId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfUnitQuantity: Int = getColumnIndexOrThrow(_stmt, "unitQuantity")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUseCreditPrice: Int = getColumnIndexOrThrow(_stmt, "useCreditPrice")
        val _columnIndexOfIsUsingTieredPrice: Int = getColumnIndexOrThrow(_stmt, "isUsingTieredPrice")
        val _columnIndexOfDiscountId: Int = getColumnIndexOrThrow(_stmt, "discountId")
        val _columnIndexOfDiscountName: Int = getColumnIndexOrThrow(_stmt, "discountName")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfDiscountAmountPerUnit: Int = getColumnIndexOrThrow(_stmt, "discountAmountPerUnit")
        val _columnIndexOfOriginalUnitPrice: Int = getColumnIndexOrThrow(_stmt, "originalUnitPrice")
        val _columnIndexOfIsRedemptionItem: Int = getColumnIndexOrThrow(_stmt, "isRedemptionItem")
        val _columnIndexOfIsFreePromoItem: Int = getColumnIndexOrThrow(_stmt, "isFreePromoItem")
        val _columnIndexOfItemDiscountType: Int = getColumnIndexOrThrow(_stmt, "itemDiscountType")
        val _columnIndexOfItemDiscountValue: Int = getColumnIndexOrThrow(_stmt, "itemDiscountValue")
        val _columnIndexOfItemDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "itemDiscountAmount")
        val _columnIndexOfRefundedQuantity: Int = getColumnIndexOrThrow(_stmt, "refundedQuantity")
        val _columnIndexOfSerialNumbers: Int = getColumnIndexOrThrow(_stmt, "serialNumbers")
        val _columnIndexOfItemNotes: Int = getColumnIndexOrThrow(_stmt, "itemNotes")
        val _columnIndexOfOriginalPrice: Int = getColumnIndexOrThrow(_stmt, "originalPrice")
        val _columnIndexOfIsCustomPrice: Int = getColumnIndexOrThrow(_stmt, "isCustomPrice")
        val _columnIndexOfAllocatedTransactionDiscount: Int = getColumnIndexOrThrow(_stmt, "allocatedTransactionDiscount")
        val _columnIndexOfBundleId: Int = getColumnIndexOrThrow(_stmt, "bundleId")
        val _columnIndexOfBundleName: Int = getColumnIndexOrThrow(_stmt, "bundleName")
        val _columnIndexOfBundleItemIndex: Int = getColumnIndexOrThrow(_stmt, "bundleItemIndex")
        val _columnIndexOfBundleInstanceId: Int = getColumnIndexOrThrow(_stmt, "bundleInstanceId")
        val _columnIndexOfIsBundleComponent: Int = getColumnIndexOrThrow(_stmt, "isBundleComponent")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TransactionItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long = _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          val _tmpProductPhotoPath: String? = if (_stmt.isNull(_columnIndexOfProductPhotoPath)) null else _stmt.getText(_columnIndexOfProductPhotoPath)
          val _tmpProductUnitId: Long? = if (_stmt.isNull(_columnIndexOfProductUnitId)) null else _stmt.getLong(_columnIndexOfProductUnitId)
          val _tmpUnitName: String? = if (_stmt.isNull(_columnIndexOfUnitName)) null else _stmt.getText(_columnIndexOfUnitName)
          val _tmpUnitQuantity: Double? = if (_stmt.isNull(_columnIndexOfUnitQuantity)) null else _stmt.getDouble(_columnIndexOfUnitQuantity)
          val _tmpBaseQuantity: Double? = if (_stmt.isNull(_columnIndexOfBaseQuantity)) null else _stmt.getDouble(_columnIndexOfBaseQuantity)
          val _tmpUnitPrice: Double? = if (_stmt.isNull(_columnIndexOfUnitPrice)) null else _stmt.getDouble(_columnIndexOfUnitPrice)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUseCreditPrice: Boolean = _stmt.getLong(_columnIndexOfUseCreditPrice).toInt() != 0
          val _tmpIsUsingTieredPrice: Boolean = _stmt.getLong(_columnIndexOfIsUsingTieredPrice).toInt() != 0
          val _tmpDiscountId: Long? = if (_stmt.isNull(_columnIndexOfDiscountId)) null else _stmt.getLong(_columnIndexOfDiscountId)
          val _tmpDiscountName: String? = if (_stmt.isNull(_columnIndexOfDiscountName)) null else _stmt.getText(_columnIndexOfDiscountName)
          val _tmpDiscountType: String? = if (_stmt.isNull(_columnIndexOfDiscountType)) null else _stmt.getText(_columnIndexOfDiscountType)
          val _tmpDiscountValue: Double? = if (_stmt.isNull(_columnIndexOfDiscountValue)) null else _stmt.getDouble(_columnIndexOfDiscountValue)
          val _tmpDiscountAmountPerUnit: Double = _stmt.getDouble(_columnIndexOfDiscountAmountPerUnit)
          val _tmpOriginalUnitPrice: Double? = if (_stmt.isNull(_columnIndexOfOriginalUnitPrice)) null else _stmt.getDouble(_columnIndexOfOriginalUnitPrice)
          val _tmpIsRedemptionItem: Boolean = _stmt.getLong(_columnIndexOfIsRedemptionItem).toInt() != 0
          val _tmpIsFreePromoItem: Boolean = _stmt.getLong(_columnIndexOfIsFreePromoItem).toInt() != 0
          val _tmpItemDiscountType: String = _stmt.getText(_columnIndexOfItemDiscountType)
          val _tmpItemDiscountValue: Double = _stmt.getDouble(_columnIndexOfItemDiscountValue)
          val _tmpItemDiscountAmount: Double = _stmt.getDouble(_columnIndexOfItemDiscountAmount)
          val _tmpRefundedQuantity: Double = _stmt.getDouble(_columnIndexOfRefundedQuantity)
          val _tmpSerialNumbers: String? = if (_stmt.isNull(_columnIndexOfSerialNumbers)) null else _stmt.getText(_columnIndexOfSerialNumbers)
          val _tmpItemNotes: String? = if (_stmt.isNull(_columnIndexOfItemNotes)) null else _stmt.getText(_columnIndexOfItemNotes)
          val _tmpOriginalPrice: Double = _stmt.getDouble(_columnIndexOfOriginalPrice)
          val _tmpIsCustomPrice: Boolean = _stmt.getLong(_columnIndexOfIsCustomPrice).toInt() != 0
          val _tmpAllocatedTransactionDiscount: Double = _stmt.getDouble(_columnIndexOfAllocatedTransactionDiscount)
          val _tmpBundleId: Long? = if (_stmt.isNull(_columnIndexOfBundleId)) null else _stmt.getLong(_columnIndexOfBundleId)
          val _tmpBundleName: String? = if (_stmt.isNull(_columnIndexOfBundleName)) null else _stmt.getText(_columnIndexOfBundleName)
          val _tmpBundleItemIndex: Int? = if (_stmt.isNull(_columnIndexOfBundleItemIndex)) null else _stmt.getLong(_columnIndexOfBundleItemIndex).toInt()
          val _tmpBundleInstanceId: Long? = if (_stmt.isNull(_columnIndexOfBundleInstanceId)) null else _stmt.getLong(_columnIndexOfBundleInstanceId)
          val _tmpIsBundleComponent: Boolean = _stmt.getLong(_columnIndexOfIsBundleComponent).toInt() != 0
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TransactionItem(_tmpId, _tmpTransactionId, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpProductPhotoPath, _tmpProductUnitId, _tmpUnitName, _tmpUnitQuantity, _tmpBaseQuantity, _tmpUnitPrice, _tmpVariantId, _tmpVariantName, _tmpUseCreditPrice, _tmpIsUsingTieredPrice, _tmpDiscountId, _tmpDiscountName, _tmpDiscountType, _tmpDiscountValue, _tmpDiscountAmountPerUnit, _tmpOriginalUnitPrice, _tmpIsRedemptionItem, _tmpIsFreePromoItem, _tmpItemDiscountType, _tmpItemDiscountValue, _tmpItemDiscountAmount, _tmpRefundedQuantity, _tmpSerialNumbers, _tmpItemNotes, _tmpOriginalPrice, _tmpIsCustomPrice, _tmpAllocatedTransactionDiscount, _tmpBundleId, _tmpBundleName, _tmpBundleItemIndex, _tmpBundleInstanceId, _tmpIsBundleComponent, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  suspend fun getItems(transactionId: Long): List<TransactionItem> = getItemsByTransactionId(transactionId)

  suspend fun getItemsByTransaction(transactionId: Long): List<TransactionItem> = getItemsByTransactionId(transactionId)

  // Items of the refunds made against one transaction.
  suspend fun getReturnedItemsByTransactionId(transactionId: Long): List<TransactionItem> {
    val _sql: String = "SELECT ti.* FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.type = 'REFUND' AND t.refundedTransactionId = ? ORDER BY ti.id ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, transactionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfProductPhotoPath: Int = getColumnIndexOrThrow(_stmt, "productPhotoPath")
        val _columnIndexOfProductUnitId: Int = getColumnIndexOrThrow(_stmt, "productUnitId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfUnitQuantity: Int = getColumnIndexOrThrow(_stmt, "unitQuantity")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfUnitPrice: Int = getColumnIndexOrThrow(_stmt, "unitPrice")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUseCreditPrice: Int = getColumnIndexOrThrow(_stmt, "useCreditPrice")
        val _columnIndexOfIsUsingTieredPrice: Int = getColumnIndexOrThrow(_stmt, "isUsingTieredPrice")
        val _columnIndexOfDiscountId: Int = getColumnIndexOrThrow(_stmt, "discountId")
        val _columnIndexOfDiscountName: Int = getColumnIndexOrThrow(_stmt, "discountName")
        val _columnIndexOfDiscountType: Int = getColumnIndexOrThrow(_stmt, "discountType")
        val _columnIndexOfDiscountValue: Int = getColumnIndexOrThrow(_stmt, "discountValue")
        val _columnIndexOfDiscountAmountPerUnit: Int = getColumnIndexOrThrow(_stmt, "discountAmountPerUnit")
        val _columnIndexOfOriginalUnitPrice: Int = getColumnIndexOrThrow(_stmt, "originalUnitPrice")
        val _columnIndexOfIsRedemptionItem: Int = getColumnIndexOrThrow(_stmt, "isRedemptionItem")
        val _columnIndexOfIsFreePromoItem: Int = getColumnIndexOrThrow(_stmt, "isFreePromoItem")
        val _columnIndexOfItemDiscountType: Int = getColumnIndexOrThrow(_stmt, "itemDiscountType")
        val _columnIndexOfItemDiscountValue: Int = getColumnIndexOrThrow(_stmt, "itemDiscountValue")
        val _columnIndexOfItemDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "itemDiscountAmount")
        val _columnIndexOfRefundedQuantity: Int = getColumnIndexOrThrow(_stmt, "refundedQuantity")
        val _columnIndexOfSerialNumbers: Int = getColumnIndexOrThrow(_stmt, "serialNumbers")
        val _columnIndexOfItemNotes: Int = getColumnIndexOrThrow(_stmt, "itemNotes")
        val _columnIndexOfOriginalPrice: Int = getColumnIndexOrThrow(_stmt, "originalPrice")
        val _columnIndexOfIsCustomPrice: Int = getColumnIndexOrThrow(_stmt, "isCustomPrice")
        val _columnIndexOfAllocatedTransactionDiscount: Int = getColumnIndexOrThrow(_stmt, "allocatedTransactionDiscount")
        val _columnIndexOfBundleId: Int = getColumnIndexOrThrow(_stmt, "bundleId")
        val _columnIndexOfBundleName: Int = getColumnIndexOrThrow(_stmt, "bundleName")
        val _columnIndexOfBundleItemIndex: Int = getColumnIndexOrThrow(_stmt, "bundleItemIndex")
        val _columnIndexOfBundleInstanceId: Int = getColumnIndexOrThrow(_stmt, "bundleInstanceId")
        val _columnIndexOfIsBundleComponent: Int = getColumnIndexOrThrow(_stmt, "isBundleComponent")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TransactionItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long = _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          val _tmpProductPhotoPath: String? = if (_stmt.isNull(_columnIndexOfProductPhotoPath)) null else _stmt.getText(_columnIndexOfProductPhotoPath)
          val _tmpProductUnitId: Long? = if (_stmt.isNull(_columnIndexOfProductUnitId)) null else _stmt.getLong(_columnIndexOfProductUnitId)
          val _tmpUnitName: String? = if (_stmt.isNull(_columnIndexOfUnitName)) null else _stmt.getText(_columnIndexOfUnitName)
          val _tmpUnitQuantity: Double? = if (_stmt.isNull(_columnIndexOfUnitQuantity)) null else _stmt.getDouble(_columnIndexOfUnitQuantity)
          val _tmpBaseQuantity: Double? = if (_stmt.isNull(_columnIndexOfBaseQuantity)) null else _stmt.getDouble(_columnIndexOfBaseQuantity)
          val _tmpUnitPrice: Double? = if (_stmt.isNull(_columnIndexOfUnitPrice)) null else _stmt.getDouble(_columnIndexOfUnitPrice)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUseCreditPrice: Boolean = _stmt.getLong(_columnIndexOfUseCreditPrice).toInt() != 0
          val _tmpIsUsingTieredPrice: Boolean = _stmt.getLong(_columnIndexOfIsUsingTieredPrice).toInt() != 0
          val _tmpDiscountId: Long? = if (_stmt.isNull(_columnIndexOfDiscountId)) null else _stmt.getLong(_columnIndexOfDiscountId)
          val _tmpDiscountName: String? = if (_stmt.isNull(_columnIndexOfDiscountName)) null else _stmt.getText(_columnIndexOfDiscountName)
          val _tmpDiscountType: String? = if (_stmt.isNull(_columnIndexOfDiscountType)) null else _stmt.getText(_columnIndexOfDiscountType)
          val _tmpDiscountValue: Double? = if (_stmt.isNull(_columnIndexOfDiscountValue)) null else _stmt.getDouble(_columnIndexOfDiscountValue)
          val _tmpDiscountAmountPerUnit: Double = _stmt.getDouble(_columnIndexOfDiscountAmountPerUnit)
          val _tmpOriginalUnitPrice: Double? = if (_stmt.isNull(_columnIndexOfOriginalUnitPrice)) null else _stmt.getDouble(_columnIndexOfOriginalUnitPrice)
          val _tmpIsRedemptionItem: Boolean = _stmt.getLong(_columnIndexOfIsRedemptionItem).toInt() != 0
          val _tmpIsFreePromoItem: Boolean = _stmt.getLong(_columnIndexOfIsFreePromoItem).toInt() != 0
          val _tmpItemDiscountType: String = _stmt.getText(_columnIndexOfItemDiscountType)
          val _tmpItemDiscountValue: Double = _stmt.getDouble(_columnIndexOfItemDiscountValue)
          val _tmpItemDiscountAmount: Double = _stmt.getDouble(_columnIndexOfItemDiscountAmount)
          val _tmpRefundedQuantity: Double = _stmt.getDouble(_columnIndexOfRefundedQuantity)
          val _tmpSerialNumbers: String? = if (_stmt.isNull(_columnIndexOfSerialNumbers)) null else _stmt.getText(_columnIndexOfSerialNumbers)
          val _tmpItemNotes: String? = if (_stmt.isNull(_columnIndexOfItemNotes)) null else _stmt.getText(_columnIndexOfItemNotes)
          val _tmpOriginalPrice: Double = _stmt.getDouble(_columnIndexOfOriginalPrice)
          val _tmpIsCustomPrice: Boolean = _stmt.getLong(_columnIndexOfIsCustomPrice).toInt() != 0
          val _tmpAllocatedTransactionDiscount: Double = _stmt.getDouble(_columnIndexOfAllocatedTransactionDiscount)
          val _tmpBundleId: Long? = if (_stmt.isNull(_columnIndexOfBundleId)) null else _stmt.getLong(_columnIndexOfBundleId)
          val _tmpBundleName: String? = if (_stmt.isNull(_columnIndexOfBundleName)) null else _stmt.getText(_columnIndexOfBundleName)
          val _tmpBundleItemIndex: Int? = if (_stmt.isNull(_columnIndexOfBundleItemIndex)) null else _stmt.getLong(_columnIndexOfBundleItemIndex).toInt()
          val _tmpBundleInstanceId: Long? = if (_stmt.isNull(_columnIndexOfBundleInstanceId)) null else _stmt.getLong(_columnIndexOfBundleInstanceId)
          val _tmpIsBundleComponent: Boolean = _stmt.getLong(_columnIndexOfIsBundleComponent).toInt() != 0
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TransactionItem(_tmpId, _tmpTransactionId, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpProductPhotoPath, _tmpProductUnitId, _tmpUnitName, _tmpUnitQuantity, _tmpBaseQuantity, _tmpUnitPrice, _tmpVariantId, _tmpVariantName, _tmpUseCreditPrice, _tmpIsUsingTieredPrice, _tmpDiscountId, _tmpDiscountName, _tmpDiscountType, _tmpDiscountValue, _tmpDiscountAmountPerUnit, _tmpOriginalUnitPrice, _tmpIsRedemptionItem, _tmpIsFreePromoItem, _tmpItemDiscountType, _tmpItemDiscountValue, _tmpItemDiscountAmount, _tmpRefundedQuantity, _tmpSerialNumbers, _tmpItemNotes, _tmpOriginalPrice, _tmpIsCustomPrice, _tmpAllocatedTransactionDiscount, _tmpBundleId, _tmpBundleName, _tmpBundleItemIndex, _tmpBundleInstanceId, _tmpIsBundleComponent, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Transactions of one shift, oldest first.
  suspend fun getByShiftId(shiftId: Long): List<Transaction> {
    val _sql: String = "SELECT * FROM transactions WHERE shiftId = ? ORDER BY createdAt ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, shiftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentAmount: Int = getColumnIndexOrThrow(_stmt, "paymentAmount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfDeliveryFee: Int = getColumnIndexOrThrow(_stmt, "deliveryFee")
        val _columnIndexOfRoundingAmount: Int = getColumnIndexOrThrow(_stmt, "roundingAmount")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
        val _columnIndexOfOriginalDebtAmount: Int = getColumnIndexOrThrow(_stmt, "originalDebtAmount")
        val _columnIndexOfIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
        val _columnIndexOfOrderType: Int = getColumnIndexOrThrow(_stmt, "orderType")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRefundedTransactionId: Int = getColumnIndexOrThrow(_stmt, "refundedTransactionId")
        val _columnIndexOfRefundReason: Int = getColumnIndexOrThrow(_stmt, "refundReason")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
        val _columnIndexOfIsSplitPayment: Int = getColumnIndexOrThrow(_stmt, "isSplitPayment")
        val _columnIndexOfStockLoadId: Int = getColumnIndexOrThrow(_stmt, "stockLoadId")
        val _columnIndexOfExchangeRefundId: Int = getColumnIndexOrThrow(_stmt, "exchangeRefundId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<Transaction> = mutableListOf()
        while (_stmt.step()) {
          val _item: Transaction
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpPaymentMethodId: Long = _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentAmount: Double = _stmt.getDouble(_columnIndexOfPaymentAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpDeliveryFee: Double = _stmt.getDouble(_columnIndexOfDeliveryFee)
          val _tmpRoundingAmount: Double = _stmt.getDouble(_columnIndexOfRoundingAmount)
          val _tmpUserId: Long? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getLong(_columnIndexOfUserId)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String? = if (_stmt.isNull(_columnIndexOfCustomerName)) null else _stmt.getText(_columnIndexOfCustomerName)
          val _tmpDebtAmount: Double = _stmt.getDouble(_columnIndexOfDebtAmount)
          val _tmpOriginalDebtAmount: Double = _stmt.getDouble(_columnIndexOfOriginalDebtAmount)
          val _tmpIsPaid: Boolean = _stmt.getLong(_columnIndexOfIsPaid).toInt() != 0
          val _tmpOrderType: String? = if (_stmt.isNull(_columnIndexOfOrderType)) null else _stmt.getText(_columnIndexOfOrderType)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpRefundedTransactionId: Long? = if (_stmt.isNull(_columnIndexOfRefundedTransactionId)) null else _stmt.getLong(_columnIndexOfRefundedTransactionId)
          val _tmpRefundReason: String? = if (_stmt.isNull(_columnIndexOfRefundReason)) null else _stmt.getText(_columnIndexOfRefundReason)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDocumentNumber: String? = if (_stmt.isNull(_columnIndexOfDocumentNumber)) null else _stmt.getText(_columnIndexOfDocumentNumber)
          val _tmpIsSplitPayment: Boolean = _stmt.getLong(_columnIndexOfIsSplitPayment).toInt() != 0
          val _tmpStockLoadId: Long? = if (_stmt.isNull(_columnIndexOfStockLoadId)) null else _stmt.getLong(_columnIndexOfStockLoadId)
          val _tmpExchangeRefundId: Long? = if (_stmt.isNull(_columnIndexOfExchangeRefundId)) null else _stmt.getLong(_columnIndexOfExchangeRefundId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Transaction(_tmpId, _tmpTotalAmount, _tmpPaymentMethodId, _tmpPaymentAmount, _tmpChangeAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpDeliveryFee, _tmpRoundingAmount, _tmpUserId, _tmpCustomerId, _tmpCustomerName, _tmpDebtAmount, _tmpOriginalDebtAmount, _tmpIsPaid, _tmpOrderType, _tmpShiftId, _tmpType, _tmpRefundedTransactionId, _tmpRefundReason, _tmpCreatedAt, _tmpNotes, _tmpDeviceId, _tmpDocumentNumber, _tmpIsSplitPayment, _tmpStockLoadId, _tmpExchangeRefundId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Deletes by id, like the decompiled deleteTransaction (whose DeleteContinuation a Kotlin frame does not implement).
  suspend fun delete(transaction: Transaction) {
    performSuspending(openDatabase(), false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `transactions` WHERE `id` = ?")
      try {
        _stmt.bindLong(1, transaction.id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // The highest document number stored (the sync server derives the next one from it).
  suspend fun maxDocumentNumber(): String? {
    val _sql: String = "SELECT MAX(documentNumber) FROM transactions"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  // Sales of a period with their payment method name (cash-flow export).
  suspend fun getTransactionsWithPaymentMethod(startDate: Long, endDate: Long): List<TransactionWithPaymentMethod> {
    val _sql: String = "SELECT t.id, t.createdAt, t.totalAmount, COALESCE(pm.name, '') AS paymentMethod FROM transactions t LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') ORDER BY t.createdAt ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<TransactionWithPaymentMethod> = mutableListOf()
        while (_stmt.step()) {
          _result.add(TransactionWithPaymentMethod(_stmt.getLong(0), _stmt.getLong(1), _stmt.getDouble(2), _stmt.getText(3)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Sales per day of a period.
  suspend fun getDailySalesReport(startDate: Long, endDate: Long): List<DailySalesReport> {
    val _sql: String = "SELECT strftime('%Y-%m-%d', t.createdAt / 1000, 'unixepoch', 'localtime') AS date, SUM(t.totalAmount) AS total, COUNT(*) AS transactionCount FROM transactions t WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') GROUP BY date ORDER BY date ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<DailySalesReport> = mutableListOf()
        while (_stmt.step()) {
          _result.add(DailySalesReport(_stmt.getText(0), _stmt.getDouble(1), _stmt.getLong(2).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Sales per payment method of a period.
  suspend fun getSalesByPaymentMethod(startDate: Long, endDate: Long): List<PaymentMethodSales> {
    val _sql: String = "SELECT COALESCE(pm.name, 'Cash') AS paymentMethod, COUNT(*) AS transactionCount, SUM(t.totalAmount) AS total FROM transactions t LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') GROUP BY paymentMethod ORDER BY total DESC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<PaymentMethodSales> = mutableListOf()
        while (_stmt.step()) {
          _result.add(PaymentMethodSales(_stmt.getText(0), _stmt.getLong(1).toInt(), _stmt.getDouble(2)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Gross sales (before the transaction discount), refunds and sale count per month.
  suspend fun getMonthlySales(startDate: Long, endDate: Long): List<MonthlySales> {
    val _sql: String = "SELECT strftime('%Y-%m', t.createdAt / 1000, 'unixepoch', 'localtime') AS month, SUM(CASE WHEN (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount + t.discountAmount ELSE 0 END) AS totalSales, SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END) AS totalReturns, SUM(CASE WHEN (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END) AS transactionCount FROM transactions t WHERE t.createdAt BETWEEN ? AND ? GROUP BY month ORDER BY month ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<MonthlySales> = mutableListOf()
        while (_stmt.step()) {
          _result.add(MonthlySales(_stmt.getText(0), _stmt.getDouble(1), _stmt.getDouble(2), _stmt.getLong(3).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Transaction discounts per month.
  suspend fun getMonthlyDiscounts(startDate: Long, endDate: Long): List<MonthlyDiscount> {
    val _sql: String = "SELECT strftime('%Y-%m', t.createdAt / 1000, 'unixepoch', 'localtime') AS month, SUM(t.discountAmount) AS totalDiscount FROM transactions t WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') GROUP BY month ORDER BY month ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<MonthlyDiscount> = mutableListOf()
        while (_stmt.step()) {
          _result.add(MonthlyDiscount(_stmt.getText(0), _stmt.getDouble(1)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Cost of goods sold per month (purchase price times quantity of the sold items).
  suspend fun getMonthlyCogs(startDate: Long, endDate: Long): List<MonthlyCogs> {
    val _sql: String = "SELECT strftime('%Y-%m', t.createdAt / 1000, 'unixepoch', 'localtime') AS month, SUM(ti.productPurchasePrice * ti.quantity) AS totalCogs FROM transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') GROUP BY month ORDER BY month ASC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<MonthlyCogs> = mutableListOf()
        while (_stmt.step()) {
          _result.add(MonthlyCogs(_stmt.getText(0), _stmt.getDouble(1)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}

/**
 * The database of the implementing DAO for the Kotlin-facing members above. The first commit's
 * TransactionDao_Impl.java keeps it in its private field __db and exposes it only through its own
 * static getDatabase, so it is read by field name here (this file must compile without the _Impl).
 */
private fun TransactionDao.openDatabase(): RoomDatabase {
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == "__db" }
        if (field != null) {
            field.isAccessible = true
            return field.get(this) as RoomDatabase
        }
        type = type.superclass
    }
    throw IllegalStateException(javaClass.name + " has no __db field")
}
