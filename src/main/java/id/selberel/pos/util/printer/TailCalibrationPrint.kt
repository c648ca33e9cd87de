/*
 * Prints a margin calibration sheet. It opens its connection with 1 rather than the 3 used by the
 * label and shift prints, and it builds one markup string that is formatted and written in a
 * single call. Unlike those functions, it catches every exception, including SecurityException,
 * and maps it to a user message through PrinterErrorMapper.
 */
package id.selberel.pos.util.printer

import java.io.OutputStream

/**
 * Cetak lembar kalibrasi margin: judul, garis, instruksi singkat, lalu angka 1 sampai 6.
 * Pengguna menyobek kertas dan memilih angka terakhir yang masih terbaca utuh.
 */
suspend fun ReceiptPrinter.printTailCalibrationLambda(printerAddress: String?): Result<String> {
    return try {
        val address = printerAddress ?: savedPrinterAddress
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = loadSettings()
        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)

        val link = openConnection(1, address)
        val os: OutputStream = link.outputStream
        try {
            val sb = StringBuilder()
            // The [C] and <b> tags are markup passed on to formatText. The untagged separator
            // lines are exactly charsPerLine characters wide.
            sb.append("[C]<b>KALIBRASI MARGIN</b>\n")
            sb.append("-".repeat(charsPerLine) + "\n")
            sb.append("[C]Sobek kertas ini,\n")
            sb.append("[C]lalu lihat angka terakhir\n")
            sb.append("[C]yang TERBACA UTUH.\n")
            sb.append("[C](yang terpotong jangan\n")
            sb.append("[C]dihitung)\n")
            sb.append("-".repeat(charsPerLine) + "\n")

            // Writes the numbers 1 to 6, each on its own line, after the second separator.
            for (i in 1..6) {
                sb.append("$i\n")
            }

            // The whole sheet is formatted and written at once, using the paper size and the
            // kanji-reset compatibility setting from settings.
            os.write(EscPosUtils.formatText(sb.toString(), charsPerLine, settings.paperSize, false, settings.isKanjiResetCompat, 24))
            os.flush()
            Thread.sleep(300)
        } finally {
            PrinterConnectionPool.releaseConnection(link, isKeepAlive())
        }
        Result.success("Lembar kalibrasi tercetak")
    } catch (e: Exception) {
        // Any failure, including a missing permission or a lost connection, is turned into one
        // readable message for the user.
        val friendlyMessage = PrinterErrorMapper.toUserMessage(e)
        Result.failure(Exception(friendlyMessage))
    }
}
