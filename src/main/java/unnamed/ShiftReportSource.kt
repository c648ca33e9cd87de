package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase

/**
 * The shift view model as the shift list reads it (ReceiptPrintCoroutine.loadShiftTotal): one shift's
 * report, whose total is the shift's sales (the SALE transactions booked to it, as the home screen's
 * shift figure).
 */
class ShiftReportSource(app: Application) : AndroidViewModel(app) {
    private val database = SelberelDatabase.getInstance(app)

    /** The report of shift [shiftId]; its total is 0 for a shift without sales. */
    suspend fun getShiftReport(shiftId: Long): ShiftTotals =
        ShiftTotals(
            database.transactionDao().getByShiftId(shiftId)
                .filter { it.type == "SALE" }
                .sumOf { it.totalAmount }
        )
}
