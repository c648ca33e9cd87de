package id.selberel.pos.util

import android.content.SharedPreferences

/** SharedPreferences.getInt that also reads a number saved as text and never throws on a wrong type. */
fun SharedPreferences.getIntOrDefault(key: String, default: Int): Int =
    try {
        getInt(key, default)
    } catch (e: ClassCastException) {
        getString(key, null)?.trim()?.toIntOrNull() ?: default
    }
