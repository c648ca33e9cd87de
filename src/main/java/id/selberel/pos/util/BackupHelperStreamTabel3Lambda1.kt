/*
 * Restores one ProductBatch during a streamed restore. Each run reads the next JSON value from
 * jsonReader through helper.gson and inserts it with ProductBatchDao.insertBatch. p starts a fresh
 * copy and runs it at once. x has two states: label 0 reads and inserts, and label 1 resumes after
 * a suspended insert and returns Unit.
 */
package id.selberel.pos.util

import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.entity.ProductBatch
import unnamed.ae4
import unnamed.j
import unnamed.ks2
import unnamed.qp8
import unnamed.uea
import unnamed.xq2
import unnamed.zz4

internal class BackupHelperStreamTabel3Lambda1(
    private val helper: BackupHelper,
    private val jsonReader: zz4,
    completion: xq2<*>?
) : qp8(1, completion), ae4<xq2<*>, Any?> {

    var label: Int = 0
    var l0: Any? = null
    var l1: Any? = null

    override fun p(completion: xq2<*>): Any? {
        return BackupHelperStreamTabel3Lambda1(helper, jsonReader, completion).x(Unit)
    }

    override fun x(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                j.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            uea.d(result)
        } else {
            uea.d(result)
            val bean = helper.gson.c(jsonReader, ProductBatch::class.java) as ProductBatch
            val dao: ProductBatchDao = helper.database.productBatchDao()
            l0 = bean
            l1 = null
            // label becomes 1 before insertBatch is called, so a later resume enters the label-1
            // branch instead of reading another record.
            label = 1
            if (dao.insertBatch(bean, this) === ks2.COROUTINE_SUSPENDED) {
                return ks2.COROUTINE_SUSPENDED
            }
        }
        return kotlin.Unit
    }
}
