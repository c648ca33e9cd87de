package id.selberel.pos

import id.selberel.pos.data.database.SelberelDatabase
import org.junit.rules.ExternalResource

/** Closes the app's database after a test; as the outer rule, only once the activity of the inner compose rule is gone. */
class ClosesDatabase : ExternalResource() {
    override fun after() = SelberelDatabase.executor.closeDatabase()
}
