package id.selberel.pos

import id.selberel.pos.data.database.SelberelDatabase
import org.junit.rules.ExternalResource

/**
 * Closes the app's database after a test; as the outer rule, only once the activity of the inner compose rule is gone.
 * A database created in the test first gets its default payment methods (the create callback inserts them on IO),
 * so no insert is left to fail on the closed database in a later test.
 */
class ClosesDatabase : ExternalResource() {
    override fun after() = closeAppDatabase()
}

/**
 * Closes the app's database once a database created in the test has its default payment methods. The last insert's row
 * shows before Room has finished that insert (it still reads the connection's transaction state), so a short pause follows.
 */
fun closeAppDatabase() {
    SelberelDatabase.instance?.takeIf { it.isOpen }?.let { awaitDefaultPaymentMethods(it); Thread.sleep(100) }
    SelberelDatabase.executor.closeDatabase()
}

/**
 * Waits (up to 5 s) until [db], opened now if it is not yet, has its default payment methods: the payment screen reads the
 * methods once, so a test that opens it on a new database waits for them first.
 */
fun awaitDefaultPaymentMethods(db: SelberelDatabase) {
    val sql = db.openHelper.readableDatabase
    val until = System.currentTimeMillis() + 5_000
    while (sql.query("SELECT COUNT(*) FROM payment_methods").use { it.moveToFirst(); it.getInt(0) } < 3 &&
        System.currentTimeMillis() < until) Thread.sleep(20)
}
