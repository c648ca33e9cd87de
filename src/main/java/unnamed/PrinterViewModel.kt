package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The user list's view model (the name the user deactivation holds it by): sets a user active or not. */
class PrinterViewModel(app: Application) : AndroidViewModel(app) {
    private val database: SelberelDatabase = SelberelDatabase.getInstance(app)

    suspend fun setUserActive(userId: Long, active: Boolean) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL(
            "UPDATE users SET isActive = ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any>(if (active) 1 else 0, System.currentTimeMillis(), userId),
        )
    }

    suspend fun loadUser(userId: Long): User? = withContext(Dispatchers.IO) { database.userDao().findById(userId) }
}
