package id.selberel.pos.util.printer

import android.content.Context
import unnamed.ReceiptExtraLine

/** The deposit receipt's name for the extra foot line of receipts (ReceiptExtraLine). */
object QrisFooter {
    @JvmStatic
    fun text(context: Context): String? = ReceiptExtraLine.forContext(context)
}
