package id.selberel.pos.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.closeAppDatabase
import id.selberel.pos.data.dao.CustomerDebtDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerDebt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.awaitDecompiled

/** A Kotlin coroutine runs the first commit's decompiled suspend paths (continuation-passing Java) on Room. */
@RunWith(RobolectricTestRunner::class)
class CoroutineJoinTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun close() = closeAppDatabase()

    @Test fun decompiledSuspendPathResumesWithItsResult() = runBlocking {
        val dao = SelberelDatabase.getInstance(context).customerDebtDao()
        var first: Any? = null
        // CustomerDebtDao.insertDebtWithCurrentTime (decompiled Java) hands its continuation to the
        // DAO, whose Room write suspends on Room's executor and later resumes this coroutine
        awaitDecompiled<Unit> { CustomerDebtDao.insertDebtWithCurrentTime(dao, 7L, 2500.0, it).also { r -> first = r } }
        assertSame(COROUTINE_SUSPENDED, first)
        val debt = awaitDecompiled<List<CustomerDebt>> { dao.getDebtsByCustomer(7L, it) }.single()
        assertEquals(7L, debt.customerId)
        assertEquals(2500.0, debt.debtAmount, 0.0)
    }

    @Test fun failureOfADecompiledSuspendPathReachesTheCaller() {
        val db = SelberelDatabase.getInstance(context)
        val dao = db.customerDebtDao()
        runBlocking { db.paymentMethodDao().getAll() }
        closeAppDatabase()   // once the create callback's inserts are done, so none fails in a later test
        assertThrows(IllegalStateException::class.java) {
            runBlocking { awaitDecompiled<Unit> { CustomerDebtDao.insertDebtWithCurrentTime(dao, 7L, 2500.0, it) } }
        }
    }
}
