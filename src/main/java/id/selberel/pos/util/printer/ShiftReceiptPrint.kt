/*
 * Prints the shift summary report. The report text is built from the shift, the cashier name, the
 * payment breakdowns and the cash totals before any connection is opened. The text goes out
 * through printTextOrBitmap, followed by a tail feed and an optional cut. The link is released to
 * the pool in finally, and errors become a failed Result, with a separate message for
 * SecurityException.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.Shift
import java.io.OutputStream

/**
 * Cetak struk rekapitulasi shift.
 * Membuat teks rekapitulasi shift dan mengirimkannya ke printer.
 */
suspend fun ReceiptPrinter.printShiftReceiptLambda(
    printerAddress: String?,
    shift: Shift,
    kasirName: String,
    salesBreakdown: List<ShiftPaymentBreakdown>,
    debtPaymentsBreakdown: List<ShiftPaymentBreakdown>,
    cashDebtPayments: Double,
    orderPaymentsBreakdown: List<ShiftPaymentBreakdown>,
    cashOrderPayments: Double,
    supplierPaymentsBreakdown: List<ShiftPaymentBreakdown>,
    cashDepositTopUp: Double,
    cashDepositRefund: Double,
    creditSales: Double,
): Result<String> {
    return try {
        // If neither an explicit nor a saved address exists, the function returns a failure
        // without building the report.
        val address = printerAddress ?: savedPrinterAddress
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = loadSettings()
        // Every figure is passed through by name, so this function does no arithmetic on the
        // totals itself.
        val reportText = buildShiftReportText(
            shift = shift,
            kasirName = kasirName,
            settings = settings,
            salesBreakdown = salesBreakdown,
            debtPaymentsBreakdown = debtPaymentsBreakdown,
            cashDebtPayments = cashDebtPayments,
            orderPaymentsBreakdown = orderPaymentsBreakdown,
            cashOrderPayments = cashOrderPayments,
            supplierPaymentsBreakdown = supplierPaymentsBreakdown,
            cashDepositTopUp = cashDepositTopUp,
            cashDepositRefund = cashDepositRefund,
            creditSales = creditSales,
        )

        val link = openConnection(3, address)
        val os: OutputStream = link.outputStream

        // The drawer command is sent before the report and its errors are swallowed, so a drawer
        // problem never stops the receipt from printing.
        if (settings.isOpenCashDrawer) {
            try {
                os.write(PrinterConstants.openCashDrawerCommand())
                os.flush()
            } catch (_: Exception) {}
        }

        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)
        try {
            // A false result means the link dropped; the thrown exception reaches the outer catch
            // as the shift receipt failure.
            if (!printTextOrBitmap(os, link, reportText, charsPerLine, settings)) {
                throw Exception("Koneksi printer terputus saat mencetak")
            }
            // The tail feed is written before the optional cut so the cut falls after the trailing
            // paper.
            os.write(buildTailFeed())
            if (settings.autoCut) {
                os.write(byteArrayOf(0x0A))
                os.write(byteArrayOf(0x1D, 0x56, 0x01))
            }
            os.flush()
            // Pauses 300 ms after flushing while the link is still held, before finally releases
            // it.
            Thread.sleep(300)
        } finally {
            PrinterConnectionPool.releaseConnection(link, isKeepAlive)
        }

        Result.success("Struk shift berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak struk shift: ${e.message}"))
    }
}
