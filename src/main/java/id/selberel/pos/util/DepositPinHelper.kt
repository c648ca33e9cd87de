package id.selberel.pos.util

import java.security.MessageDigest

/**
 * The customer's deposit PIN check (PosUiStateHandlers case 13 runs it inline): the stored value is
 * "v1:<salt>:<sha-256 hex of salt + pin>" as PosActionRunner case 5 saves it; a blank or malformed one is a wrong PIN.
 */
object DepositPinHelper {
    fun verify(storedHash: String?, pin: String): Boolean {
        if (storedHash.isNullOrBlank()) return false
        val parts = storedHash.split(":")
        if (parts.size != 3 || parts[0] != "v1") return false
        val hash = MessageDigest.getInstance("SHA-256").digest((parts[1] + pin).toByteArray(Charsets.UTF_8))
        return hash.joinToString("") { "%02x".format(it) } == parts[2]
    }
}
