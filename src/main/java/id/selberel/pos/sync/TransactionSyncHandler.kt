package id.selberel.pos.sync

import android.content.Context

/** Sends the payment screen's transactions on in multi-cashier mode; the payment summary only passes it to its actions. */
class TransactionSyncHandler(context: Context) {
    val manager: MultiKasirManager = MultiKasirManager.getInstance(context)
}
