package id.selberel.pos.util.printer

import android.content.Context
import java.io.OutputStream

/** The names the QRIS slip uses on the printer: its context and the raster image writer (the text writer's chunks and pauses). */
internal val ReceiptPrinter.ctx: Context get() = context

internal fun ReceiptPrinter.writeRasterChunked(os: OutputStream, link: PrinterLink, data: ByteArray): Boolean =
    ReceiptPrinter.writeChunked(os, link, data)
