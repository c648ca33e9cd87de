package unnamed

import android.content.Context

/**
 * An extra line printed at the foot of sale and order receipts. The first commit's code gives no
 * source for its text, so none is printed (null).
 */
object ReceiptExtraLine {
    @JvmStatic
    fun forContext(context: Context): String? = null
}
