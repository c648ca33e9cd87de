/*
 * Collects the data for kitchen order tickets and customer receipts and hands it to
 * BluetoothPrinterHelper. Each print call first asks MultiKasirManager whether this device is in
 * client mode. In client mode it fetches the transaction through the manager's API client and
 * syncs settings before printing. In host or standalone mode it reads the local SelberelDatabase.
 * printReceipt also builds optional receipt sections: split payment lines, debt details, loyalty
 * points, deposit usage and any old debt paid with this sale. The print calls run on
 * Dispatchers.IO and return a Result instead of throwing, and a failing optional section only
 * turns that section into null.
 */
package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.printer.DebtPaymentInfo
import id.selberel.pos.util.printer.DepositUsageReceiptInfo
import id.selberel.pos.util.printer.LoyaltyPointsInfo
import id.selberel.pos.util.printer.OldDebtPaymentReceiptInfo
import id.selberel.pos.util.printer.SplitPaymentPrintInfo
import id.selberel.pos.util.printer.TransactionDebtInfo
import id.selberel.pos.util.printer.paidAmount
import id.selberel.pos.util.printer.transactionNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Helper class for printing operations
 * Supports both local (Host/Standalone) and remote (Client) transactions
 */
object PrintHelper {
    /**
     * Print KOT (Kitchen Order Ticket) for a transaction
     * Automatically handles both local and remote transactions based on client mode
     * 
     * @param context Android context
     * @param transactionId Transaction ID to print
     * @return Result indicating success or failure
     */
    suspend fun printKOT(context: Context, transactionId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        // Any exception from the database, the API client or the printer is caught below and
        // returned as a Result.failure, so callers only need to check the Result.
        try {
            val database = SelberelDatabase.getDatabase(context)
            val multiKasirManager = MultiKasirManager.getInstance(context)
            val isClientMode = multiKasirManager.isClientMode()

            val transaction: Transaction?
            val items: List<TransactionItem>
            // var because client mode fills it from the server response, while local mode fills it
            // only after the null and empty checks further down.
            var customerName: String? = null

            // Load transaction data based on mode
            if (isClientMode) {
                // Client mode: Get from remote API
                val apiClient = multiKasirManager.getApiClient()
                // With no API client the transaction cannot be loaded remotely, so the call fails
                // early without touching the local database.
                if (apiClient == null) {
                    return@withContext Result.failure(Exception("Tidak terhubung ke server"))
                }

                // Get transaction from remote
                val response = apiClient.getTransactionById(transactionId)
                if (response.isFailure) {
                    return@withContext Result.failure(
                        response.exceptionOrNull() ?: Exception("Gagal mengambil data transaksi")
                    )
                }
                // Reached only after the failure check above, so getOrNull yields the fetched
                // response.
                val transactionResponse = response.getOrNull()!!

                transaction = transactionResponse.transaction
                items = transactionResponse.items
                // The response's own customer name wins and the transaction's userName is the
                // fallback. For example, a null customerName with userName "Budi" prints "Budi".
                customerName = transactionResponse.customerName ?: transactionResponse.transaction.userName
            } else {
                // Host/Standalone mode: Get from local database
                transaction = database.transactionDao().findById(transactionId)
                items = database.transactionDao().getItems(transactionId)
            }

            // Only the local findById can give null here, because a successful remote response
            // always carries a transaction.
            if (transaction == null) {
                return@withContext Result.failure(Exception("Transaksi tidak ditemukan"))
            }

            // An empty item list is treated as an error, so a ticket with no lines is never sent
            // to the printer.
            if (items.isEmpty()) {
                return@withContext Result.failure(Exception("Item transaksi kosong"))
            }

            if (isClientMode) {
                // Client mode: sync settings before printing
                multiKasirManager.syncSettings()
            } else {
                // Local mode: resolve the customer name from the customer record
                val customerId = transaction.customerId
                // A walk-in sale with no customerId uses the name typed on the transaction. A
                // linked customer uses the stored customer record's name, which is null if that
                // record is not found.
                customerName = if (customerId == null) {
                    transaction.userName
                } else {
                    database.customerDao().getCustomer(customerId)?.name
                }
            }

            // The Result returned by the printer becomes this method's result, so a printer
            // failure reaches the caller unchanged.
            val printer = BluetoothPrinterHelper(context)
            printer.printKot(transaction, items, customerName)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Print receipt for a transaction
     * Automatically handles both local and remote transactions based on client mode
     * 
     * @param context Android context
     * @param transactionId Transaction ID to print
     * @return Result indicating success or failure
     */
    suspend fun printReceipt(context: Context, transactionId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        // The loading and validation steps mirror printKOT. The extra work below gathers payments
        // and the optional receipt sections.
        try {
            val database = SelberelDatabase.getDatabase(context)
            val multiKasirManager = MultiKasirManager.getInstance(context)
            val isClientMode = multiKasirManager.isClientMode()

            val transaction: Transaction?
            val items: List<TransactionItem>
            val payments: List<TransactionPayment>
            // Only client mode gets a cashier name, from the server response. Local mode passes
            // null.
            val cashierName: String?
            var paymentMethodName = "Cash"

            // Load transaction data based on mode
            if (isClientMode) {
                // Client mode: Get from remote API
                val apiClient = multiKasirManager.getApiClient()
                if (apiClient == null) {
                    return@withContext Result.failure(Exception("Tidak terhubung ke server"))
                }

                // Get transaction from remote
                val response = apiClient.getTransactionById(transactionId)
                if (response.isFailure) {
                    return@withContext Result.failure(
                        response.exceptionOrNull() ?: Exception("Gagal mengambil data transaksi")
                    )
                }
                val transactionResponse = response.getOrNull()!!

                // When the server supplies a customer name and the transaction has no userName, a
                // copy carrying that name is used, so the receipt shows the customer. The response
                // object itself is left unchanged.
                cashierName = transactionResponse.cashierName
                // Take the customer name from the response when the transaction has none
                transaction = if (transactionResponse.customerName != null &&
                    transactionResponse.transaction.userName == null
                ) {
                    transactionResponse.transaction.copy(userName = transactionResponse.customerName)
                } else {
                    transactionResponse.transaction
                }
                items = transactionResponse.items
                // A null payment list from the server is treated as no payments, so the
                // split-payment check below still works.
                payments = transactionResponse.payments ?: emptyList()
            } else {
                // Host/Standalone mode: Get from local database
                transaction = database.transactionDao().findById(transactionId)
                items = database.transactionDao().getItems(transactionId)
                payments = database.transactionPaymentDao().getByTransactionId(transactionId)
                cashierName = null
            }

            if (transaction == null) {
                return@withContext Result.failure(Exception("Transaksi tidak ditemukan"))
            }

            if (items.isEmpty()) {
                return@withContext Result.failure(Exception("Item transaksi kosong"))
            }

            // In client mode the label is the first payment's method, with "Cash" as the default.
            // The Piutang adjustment below runs only for local transactions.
            if (isClientMode) {
                // Client mode: sync settings before printing
                multiKasirManager.syncSettings()

                // Get payment method from first payment
                paymentMethodName = payments.firstOrNull()?.paymentMethodName ?: "Cash"
            } else {
                // Get payment method name
                val paymentMethods = database.paymentMethodDao().getAllPaymentMethods()
                // The method is matched by id across all payment methods. An unknown or null
                // paymentMethodId falls back to "Cash".
                val activeMethod = paymentMethods.find { it.id == transaction.paymentMethodId }
                paymentMethodName = activeMethod?.name ?: "Cash"

                // Check if we need to append "+ Piutang" (only for local transactions)
                if (transaction.debtAmount > 0.0) {
                    // paidAmount is the extension property imported from the printer package. For
                    // example, debtAmount 50000 with paidAmount 20000 gives "Cash + Piutang",
                    // while paidAmount 0 replaces the label with "Piutang".
                    if (transaction.paidAmount > 0.0) {
                        // Mixed payment: append "+ Piutang"
                        paymentMethodName = "$paymentMethodName + Piutang"
                    } else {
                        // Full debt: change to "Piutang"
                        paymentMethodName = "Piutang"
                    }
                }
            }

            // Split payment lines for split payments, multiple payments or paid pre-orders
            val isPreOrder = transaction.notes?.startsWith("Pre-Order:") == true
            // Payment lines are printed for a split payment, for more than one payment, or for a
            // pre-order (notes starting with "Pre-Order:") that has any payment. A single ordinary
            // payment gives null, and the receipt then shows only paymentMethodName.
            val splitPayments: List<SplitPaymentPrintInfo>? =
                if (transaction.isSplitPayment || payments.size > 1 || (isPreOrder && payments.isNotEmpty())) {
                    payments.map {
                        SplitPaymentPrintInfo(it.paymentMethodName, it.amount, it.cashReceived, it.changeAmount)
                    }
                } else {
                    null
                }

            // Debt info (local transactions only)
            val hasDebt = transaction.debtAmount > 0.0
            // Debt details come only from the local tables. Client mode, or a transaction with no
            // debtAmount, prints no debt section.
            val debtInfo: TransactionDebtInfo? = if (isClientMode || !hasDebt) {
                null
            } else {
                val debt = database.customerDebtDao().getDebtForTransaction(transactionId)
                // A transaction with a debtAmount but no matching debt row also prints no debt
                // section rather than failing.
                if (debt == null) {
                    null
                } else {
                    // Each recorded instalment or repayment on that debt becomes a DebtPaymentInfo
                    // line, keeping its date, amount and method.
                    val debtPayments = database.customerDebtPaymentDao().getPaymentsByDebtId(debt.id)
                    TransactionDebtInfo(
                        debt.totalAmount,
                        debt.paidAmount,
                        debt.remainingAmount,
                        debt.isInstallment,
                        debt.dueDate,
                        debtPayments.map { DebtPaymentInfo(it.paymentDate, it.amount, it.paymentMethod) },
                        debt.installmentStartDate,
                        debt.installmentCount,
                        debt.installments
                    )
                }
            }

            // Loyalty points info; failures here do not stop printing
            val loyaltyInfo: LoyaltyPointsInfo? = try {
                // The whole loyalty block sits in its own try, so a loyalty lookup error only
                // drops this section and the receipt still prints.
                if (isClientMode) {
                    val apiClient = multiKasirManager.getApiClient()
                    if (apiClient == null) {
                        null
                    } else {
                        // A failed remote loyalty request is treated as no loyalty data.
                        val loyaltyResponse = apiClient.getLoyaltyHistory(transactionId).getOrNull()
                        if (loyaltyResponse != null) {
                            if (loyaltyResponse.loyaltyEnabled) {
                                LoyaltyPointsInfo(
                                    loyaltyResponse.pointsEarned,
                                    loyaltyResponse.pointsRedeemed,
                                    loyaltyResponse.redeemValue,
                                    loyaltyResponse.currentBalance
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    val settings = database.loyaltySettingsDao().getSettings()
                    // Missing or disabled loyalty settings suppress the section even if history
                    // rows exist.
                    if (settings == null || !settings.isEnabled) {
                        null
                    } else {
                        val history = database.loyaltyPointsHistoryDao().getHistoryForTransaction(transactionId)
                        if (history.isEmpty()) {
                            null
                        } else {
                            // Earned points are summed as stored. Redeemed points go through abs,
                            // so their sign does not matter. For example, rows EARNED 10 and
                            // REDEEMED -50 give 10 earned and 50 redeemed.
                            val pointsEarned = history.filter { it.type == "EARNED" }.sumOf { it.points }
                            val pointsRedeemed = history.filter { it.type == "REDEEMED" }.sumOf { abs(it.points) }
                            // The balance is taken from the newest history row by createdAt, or 0
                            // if no row has one.
                            val currentBalance = history.maxByOrNull { it.createdAt }?.balanceAfter ?: 0L
                            val redeemValue = if (pointsRedeemed > 0L) {
                                // Redeemed points are converted to money by the settings, and the
                                // conversion is skipped when nothing was redeemed.
                                settings.calculateRedeemValue(pointsRedeemed)
                            } else {
                                0.0
                            }
                            LoyaltyPointsInfo(pointsEarned, pointsRedeemed, redeemValue, currentBalance)
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }

            // Deposit usage info; failures here do not stop printing
            val depositInfo: DepositUsageReceiptInfo? = try {
                // Deposit usage is always read from the local database, including in client mode.
                val deposits = SelberelDatabase.getDatabase(context).customerDepositDao()
                    .getDepositsForTransaction(transactionId)
                // Amounts are negated before summing, so usage rows stored as negatives add up to
                // a positive total. For example, -20000 and -5000 give 25000. The first and last
                // rows give the balance before and after, so this relies on the DAO's row order.
                if (deposits.isNotEmpty()) {
                    DepositUsageReceiptInfo(
                        deposits.sumOf { -it.amount },
                        deposits.first().balanceBefore,
                        deposits.last().balanceAfter,
                        transaction.userName
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // Load old debt payment info
            val oldDebtInfo = loadOldDebtPaymentInfo(context, transaction)

            // All optional sections may be null here, and the Result returned by the printer is
            // this method's result.
            val printer = BluetoothPrinterHelper(context)
            printer.printReceipt(
                transaction,
                items,
                paymentMethodName,
                debtInfo,
                loyaltyInfo,
                splitPayments,
                cashierName,
                depositInfo,
                oldDebtInfo
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Load old debt payment info for a transaction (if any)
     * Searches for debt payments with note "Dibayar bersama transaksi XXX"
     * Works for both local and client mode
     */
    suspend fun loadOldDebtPaymentInfo(
        context: Context,
        transaction: Transaction
    ): OldDebtPaymentReceiptInfo? {
        // Returns null when there is no usable transaction number, no customer, no matching
        // payment total, or any exception.
        try {
            // The transaction number forms the note text that links debt payments to this sale, so
            // a blank number cannot match anything.
            val transactionNote = transaction.transactionNumber?.takeIf { it.isNotBlank() } ?: return null
            val customerId = transaction.customerId ?: return null

            val multiKasirManager = MultiKasirManager.getInstance(context)
            
            // Both branches search for payments whose note is "Dibayar bersama transaksi" followed
            // by the transaction number.
            if (multiKasirManager.isClientMode()) {
                // Client mode: Get from remote API
                val apiClient = multiKasirManager.getApiClient()
                if (apiClient == null) return null

                // Search for debt payments with matching note
                val expectedNote = "Dibayar bersama transaksi $transactionNote"
                // In client mode the customer's debt payments are fetched and filtered by exact
                // note match on the device. A failed request counts as an empty list.
                val debtPayments = apiClient.getDebtPaymentsByCustomer(customerId)
                val matchingPayments = debtPayments.getOrElse { emptyList() }
                    .filter { it.note == expectedNote }
                
                val oldDebtPayment = matchingPayments.sumOf { it.amount }
                // Zero or negative totals mean no old debt was paid with this sale, so the receipt
                // gets no such section.
                if (oldDebtPayment <= 0.0) return null

                // Get remaining debt
                val remainingDebts = apiClient.getUnpaidDebtsByCustomer(customerId)
                // Remaining debt is the sum of remainingAmount over the customer's unpaid debts. A
                // failed request gives 0.
                val oldDebtRemaining = remainingDebts.getOrElse { emptyList() }.sumOf { it.remainingAmount }

                return OldDebtPaymentReceiptInfo(
                    oldDebtPayment = oldDebtPayment,
                    oldDebtRemaining = oldDebtRemaining
                )
            } else {
                // Host/Standalone mode: Get from local database
                val database = SelberelDatabase.getDatabase(context)

                // Search for debt payments with matching note
                val expectedNote = "Dibayar bersama transaksi $transactionNote"
                // Locally the payments are looked up by note text alone, with no customer filter.
                val debtPayments = database.customerDebtPaymentDao().getPaymentsByNote(expectedNote)

                val oldDebtPayment = debtPayments.sumOf { it.amount }
                if (oldDebtPayment <= 0.0) return null

                // Get remaining debt
                val oldDebtRemaining = database.customerDebtDao().getTotalRemainingDebt(customerId)

                return OldDebtPaymentReceiptInfo(
                    oldDebtPayment = oldDebtPayment,
                    oldDebtRemaining = oldDebtRemaining
                )
            }
        } catch (e: Exception) {
            // Any error here yields null, which printReceipt treats as having no old debt section.
            return null
        }
    }
}
