package id.selberel.pos.util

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
}
