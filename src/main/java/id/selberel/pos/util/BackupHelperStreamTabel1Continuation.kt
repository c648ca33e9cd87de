/*
 * Resumption state for BackupHelper.streamTabel1, holding label, the last resumed result, ten
 * object slots l0 to l9 and one int slot i0.
 */
package id.selberel.pos.util

import unnamed.xq2
import unnamed.zq2

/**
 * Continuation untuk streamTabel1.
 */
internal class BackupHelperStreamTabel1Continuation(
    private val helper: BackupHelper,
    completion: xq2<*>?
) : zq2(completion) {
    var label: Int = 0
    var result: Any? = null
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var l4: Any? = null
    var l5: Any? = null
    var l6: Any? = null
    var l7: Any? = null
    var l8: Any? = null
    var l9: Any? = null
    var i0: Int = 0

    /**
     * Each resume stores the value, sets label's sign bit and re-enters streamTabel1 with this
     * object, passing null for its other three arguments.
     */
    override fun x(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return helper.streamTabel1(null, null, null, this)
    }
}
