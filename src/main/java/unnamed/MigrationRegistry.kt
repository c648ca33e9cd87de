package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SelberelDatabase's callback: a database created new gets the default payment methods
 * (AppFunctionHelper.insertDefaultPaymentMethods), inserted once the database has opened.
 */
class MigrationRegistry : RoomDatabase.Callback() {
    override fun onCreate(connection: SQLiteConnection) {
        val database = SelberelDatabase.instance ?: return
        CoroutineScope(Dispatchers.IO).launch {
            SelberelDatabase.executor.insertDefaultPaymentMethods(database.paymentMethodDao())
        }
    }
}
