package id.selberel.pos.util

import java.security.GeneralSecurityException

/**
 * The legacy encrypted backup format (older backups that are not plain JSON). Its key is in no file of the project,
 * so decrypt always fails and restoreFromFileBody reports such a file as not a valid backup.
 */
object EncryptionHelper {
    fun decrypt(data: String): String = throw GeneralSecurityException("Kunci format backup lama tidak tersedia")
}
