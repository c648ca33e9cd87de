package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.BalanceMovement
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The store balance (saldo) screen's view model: the balance (the sum of balance_movements) and the newest movements,
 * from the server in client mode; a manual movement in or out goes through the balance-movement journal
 * (BalanceMovementRecorder), or to the server's saldo handler in client mode, both refusing an amount of 0 and an
 * out larger than the balance ("Saldo tidak cukup").
 */
class SaldoViewModel(app: Application) : AndroidViewModel(app) {
    private val database = SelberelDatabase.getInstance(app)
    private val recorder = BalanceMovementRecorder(database, database.balanceMovementDao())

    private val _balance = MutableStateFlow(0.0)
    val balance: StateFlow<Double> = _balance

    private val _movements = MutableStateFlow<List<BalanceMovement>>(emptyList())
    val movements: StateFlow<List<BalanceMovement>> = _movements

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private fun client(): SyncApiClient? =
        MultiKasirManager.getInstance(getApplication()).takeIf { it.isClientMode() }?.getApiClient()

    fun load() {
        viewModelScope.launch { refresh() }
    }

    private suspend fun refresh() = withContext(Dispatchers.IO) {
        val client = client()
        if (client != null) {
            client.getSaldoBalance().onSuccess { _balance.value = it }
            client.getSaldoMovements(MOVEMENT_LIMIT).onSuccess { _movements.value = it }
        } else {
            val dao = database.balanceMovementDao()
            _balance.value = dao.getBalance()
            _movements.value = dao.getRecent(MOVEMENT_LIMIT)
        }
        _isLoading.value = false
    }

    /**
     * Records a manual movement of [amount] (positive) in when [incoming], else out, with its [description], the
     * [paymentMethod] it moved through and optional [notes]. The result holds the movement's id, or the refusal.
     */
    suspend fun addManualMovement(
        incoming: Boolean,
        amount: Double,
        description: String,
        paymentMethod: String,
        notes: String?,
    ): Result<Long> {
        val signed = if (incoming) amount else -amount
        val type = if (incoming) "MANUAL_IN" else "MANUAL_OUT"
        val userId = SessionManager(getApplication()).getUserId().takeIf { it > 0 }
        val result = withContext(Dispatchers.IO) {
            val client = client()
            if (client != null) {
                client.recordManualSaldoMovement(SyncApiClient.ManualSaldoRequest(signed, type, description, userId = userId, paymentMethod = paymentMethod, notes = notes))
            } else {
                runCatching {
                    require(description.isNotBlank()) { "Keterangan wajib diisi" }
                    require(signed != 0.0) { "Jumlah tidak boleh 0" }
                    require(signed > 0.0 || database.balanceMovementDao().getBalance() + signed >= 0.0) { "Saldo tidak cukup" }
                    recorder.record(type, signed, description, paymentMethod = paymentMethod, note = notes, userId = userId)
                }
            }
        }
        refresh()
        return result
    }

    companion object {
        const val MOVEMENT_LIMIT = 200
    }
}
