package id.selberel.pos.util.printer

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.formatBundles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data struk penukaran/refund.
 */
object ExchangeReceipt {
    /**
     * Muat data struk refund dari database lokal. Mengembalikan null bila
     * transaksi atau id-nya tidak ada, perangkat dalam mode klien
     * multi-kasir, atau transaksi tidak ditemukan. Item disusun via
     * [formatBundles].
     */
    suspend fun load(
        context: Context,
        transaction: Transaction?
    ): ExchangeReceiptInfo? {
        // Only the id is taken from the argument; the total and items are reread from the
        // database.
        val refundId = transaction?.id ?: return null
        // Client-mode devices return null before the local database is opened.
        if (MultiKasirManager.getInstance(context).isClientMode()) return null
        // Database reads run on the IO dispatcher, not the caller's thread.
        return withContext(Dispatchers.IO) {
            val dao = SelberelDatabase.getInstance(context).transactionDao()
            val tx = dao.getById(refundId) ?: return@withContext null
            // With no invoice number, the receipt shows "#" plus the refund id, e.g. id 42 prints
            // "#42".
            val invoiceNumber = tx.invoiceNumber ?: "#$refundId"
            val total = tx.total
            val items = dao.getItemsByTransactionId(refundId)
            val formattedItems = formatBundles(items, false)
            ExchangeReceiptInfo(invoiceNumber, total, formattedItems)
        }
    }
}
