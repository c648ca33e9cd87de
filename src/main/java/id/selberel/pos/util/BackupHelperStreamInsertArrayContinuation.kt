/*
 * Resumption state for BackupHelper.streamInsertArray: x keeps the resumed value, sets label's
 * sign bit and returns whatever streamInsertArray returns for this object, with no wrapping.
 */
package id.selberel.pos.util

import unnamed.xq2
import unnamed.zq2

internal class BackupHelperStreamInsertArrayContinuation(
    private val helper: BackupHelper,
    completion: xq2<*>?
) : zq2(completion) {
    var label: Int = 0
    var result: Any? = null
    var l0: Any? = null
    var l1: Any? = null

    override fun x(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return helper.streamInsertArray(null, null, this)
    }
}
