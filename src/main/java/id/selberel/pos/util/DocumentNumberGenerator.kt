package id.selberel.pos.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Document numbers such as "INV-20261216-0001" or "OPN-20261216-0003": the type's prefix, a date
 * code that restarts the sequence (per day, month or year, or never), and a 4-digit sequence.
 * The sequence continues from the highest stored number given, and from the last one handed out
 * here, so a number is never given twice on one device.
 */
class DocumentNumberGenerator(context: Context) {

    enum class DocumentType(val defaultPrefix: String) {
        TRANSACTION("INV"),
        STOCK_OPNAME("OPN"),
        PRE_ORDER("PRE"),
        EXPENSE("EXP"),
    }

    enum class ResetMode(val pattern: String?) {
        DAILY("yyyyMMdd"),
        MONTHLY("yyyyMM"),
        YEARLY("yyyy"),
        NEVER(null),
    }

    private val prefs = context.applicationContext.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /** The transaction number prefix set in the settings (other document types keep theirs). */
    fun getPrefix(): String = prefs.getString("document_number_prefix", null)?.takeIf { it.isNotBlank() }
        ?: DocumentType.TRANSACTION.defaultPrefix

    fun setPrefix(prefix: String) {
        prefs.edit().putString("document_number_prefix", prefix.trim()).apply()
    }

    fun getResetMode(): ResetMode =
        prefs.getString("document_number_reset_mode", null)?.let { runCatching { ResetMode.valueOf(it) }.getOrNull() }
            ?: ResetMode.DAILY

    fun setResetMode(mode: ResetMode) {
        prefs.edit().putString("document_number_reset_mode", mode.name).apply()
    }

    /** Today's date code for the reset mode ("" when numbers never restart). */
    fun getDateCode(): String =
        getResetMode().pattern?.let { SimpleDateFormat(it, Locale.US).format(Date()) } ?: ""

    /** The first number of a period that [prefix] and [mode] would give today, without handing one out. */
    fun preview(prefix: String, mode: ResetMode): String {
        val shownPrefix = prefix.trim().takeIf { it.isNotBlank() } ?: DocumentType.TRANSACTION.defaultPrefix
        val dateCode = mode.pattern?.let { SimpleDateFormat(it, Locale.US).format(Date()) } ?: ""
        return (if (dateCode.isBlank()) "$shownPrefix-" else "$shownPrefix-$dateCode-") + "0001"
    }

    /** The next transaction number. */
    fun generate(): String = generate(DocumentType.TRANSACTION, null)

    /** The next number of [type], after [lastNumber] (the highest stored one) when it is of the same period. */
    @Synchronized
    fun generate(type: DocumentType, lastNumber: String?): String {
        val prefix = if (type == DocumentType.TRANSACTION) getPrefix() else type.defaultPrefix
        val dateCode = getDateCode()
        val head = if (dateCode.isBlank()) "$prefix-" else "$prefix-$dateCode-"
        val fromStored = lastNumber?.takeIf { it.startsWith(head) }?.removePrefix(head)?.toIntOrNull() ?: 0
        val key = "document_number_last_${type.name}_$head"
        val next = maxOf(fromStored, prefs.getInt(key, 0)) + 1
        prefs.edit().putInt(key, next).apply()
        return head + String.format(Locale.US, "%04d", next)
    }
}
