/*
 * Resumption state for BackupHelper.saveToDownloads: x keeps the resumed value, sets the sign bit
 * of label and calls saveToDownloads again with this object.
 */
package id.selberel.pos.util

import unnamed.gp7
import unnamed.ks2
import unnamed.xq2
import unnamed.zq2

internal class BackupHelperSaveToDownloadsContinuation(
    private val helper: BackupHelper,
    completion: xq2<*>?
) : zq2(completion) {
    var label: Int = 0
    var result: Any? = null
    var l0: Any? = null

    override fun x(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val v = helper.saveToDownloads(null, this)
        // The COROUTINE_SUSPENDED marker is passed back unchanged; any other value is wrapped in
        // gp7.
        return if (v === ks2.COROUTINE_SUSPENDED) {
            v
        } else {
            gp7(v)
        }
    }
}
