package id.selberel.pos.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** QRIS payloads (EMVCo merchant-presented QR). */
object QRISHelper {
    /** A payload starting with the format indicator "000201" and ending with its CRC tag (6304) whose CRC16-CCITT matches. */
    fun isValid(payload: String): Boolean {
        if (!payload.startsWith("000201") || payload.length < 12) return false
        val crcAt = payload.length - 8
        if (payload.substring(crcAt, crcAt + 4) != "6304") return false
        return crc16(payload.substring(0, crcAt + 4)).equals(payload.substring(crcAt + 4), ignoreCase = true)
    }

    private fun crc16(text: String): String {
        var crc = 0xFFFF
        for (b in text.toByteArray(Charsets.US_ASCII)) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return "%04X".format(crc and 0xFFFF)
    }

    /** The payload's QR code as a black-on-white bitmap of [size] pixels (ZXing). */
    fun generate(size: Int, content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        }
    }

    /** The top-level tags of a payload (tag, value), or null when its lengths don't add up. */
    fun parse(payload: String): List<Pair<String, String>>? {
        val tags = mutableListOf<Pair<String, String>>()
        var at = 0
        while (at < payload.length) {
            if (at + 4 > payload.length) return null
            val length = payload.substring(at + 2, at + 4).toIntOrNull() ?: return null
            if (at + 4 + length > payload.length) return null
            tags += payload.substring(at, at + 2) to payload.substring(at + 4, at + 4 + length)
            at += 4 + length
        }
        return tags
    }

    /**
     * The static payload made dynamic for [amount]: point of initiation 12, the amount as tag 54 (whole rupiah) before
     * the country code, and a new CRC; null when the static payload is not a valid QRIS.
     */
    fun toDynamic(payload: String, amount: Double): String? {
        if (!isValid(payload) || amount <= 0.0) return null
        val tags = parse(payload)?.filter { it.first != "54" && it.first != "63" }?.toMutableList() ?: return null
        val initiation = tags.indexOfFirst { it.first == "01" }
        if (initiation >= 0) tags[initiation] = "01" to "12" else tags.add(1, "01" to "12")
        val value = amount.toLong().toString()
        val before = tags.indexOfFirst { it.first.toInt() > 54 }.let { if (it < 0) tags.size else it }
        tags.add(before, "54" to value)
        val body = tags.joinToString("") { (tag, v) -> tag + "%02d".format(v.length) + v } + "6304"
        return body + crc16(body)
    }
}
