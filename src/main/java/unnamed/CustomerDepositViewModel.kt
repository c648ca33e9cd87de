/*
 * Gives the UI customer deposit balances from one of two sources, chosen when the view model is
 * built. Outside client mode, the LiveData come straight from the local deposit DAO. In client
 * mode, they are MutableLiveData filled by calls through the multi-cashier API client.
 * depositRepository wraps the same DAO with a movement recorder for writes, and operationResult
 * carries a message for the UI to show. In client mode, init starts one refresh at construction,
 * and syncCustomerDeposit starts further ones.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import id.selberel.pos.data.dao.CustomerDepositDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.apiClient
import id.selberel.pos.sync.client.isClientMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class CustomerDepositViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Built in init around the same DAO used for reads, so writes and reads outside client mode
     * share one database.
     */
    @JvmField val depositRepository: BalanceMovementWriter
    val depositBalance: LiveData<Map<Long, Double>>
    val combinedBalance: LiveData<Double?>
    @JvmField val kasirManager = MultiKasirManager.getInstance(app)

    private val _operationResult = MutableLiveData<String?>()
    val operationResult: LiveData<String?> = _operationResult

    /** Puts a deposit operation's outcome (or null once shown) on [operationResult]. */
    fun postOperationResult(message: String?) = _operationResult.postValue(message)

    // Client mode: per-customer deposit balance cache (customerId → balance)
    private val depositCache = mutableMapOf<Long, MutableLiveData<Double?>>()
    @JvmField val depositFlows = LinkedHashMap<Long, Any?>()

    private val depositRefresh = MutableLiveData<Map<Long, Double>>(emptyMap())
    // Client mode: all deposit balances, filled by refreshDeposits()
    private val emptyMap = MutableLiveData<Map<Long, Double>>(emptyMap())
    /**
     * Starts at 0.0 rather than null, so client-mode observers see a zero total until the first
     * successful fetch.
     */
    private val emptyTotal = MutableLiveData<Double?>(0.0)

    init {
        val db = SelberelDatabase.getDatabase(app)
        val dao: CustomerDepositDao = db.customerDepositDao()
        depositRepository = BalanceMovementWriter(dao, BalanceMovementRecorder(db, db.balanceMovementDao()))
        // The mode is read once here, so these two LiveData keep their source for the lifetime of
        // this instance, while getDepositBalance checks the mode on every call.
        depositBalance = if (!kasirManager.isClientMode) {
            // Turns the list of balance rows into a map keyed by customer id; if two rows share an
            // id, associate keeps the last one.
            dao.getAllDepositBalances().map { balances -> balances.associate { it.customerId to it.balance } }
        } else {
            emptyMap  // client will refresh on demand
        }
        combinedBalance = if (!kasirManager.isClientMode) {
            dao.getTotalOutstandingDeposit()
        } else {
            emptyTotal
        }

        if (kasirManager.isClientMode) {
            // Runs off the main thread, which is why refreshDeposits posts its values instead of
            // setting them.
            viewModelScope.launch(Dispatchers.IO) { refreshDeposits() }
        }
    }

    /**
     * In client mode, each call reuses the cached LiveData for that customer but starts a new
     * fetch of all balances and posts only this customer's entry, or 0.0 when it is absent; a
     * failed fetch or a missing API client leaves the last value in place.
     */
    fun getDepositBalance(customerId: Long): LiveData<Double?> {
        return if (!kasirManager.isClientMode) {
            depositRepository.depositDao.getBalanceLive(customerId)
        } else {
            // Return cached LiveData (0.0 initially, populated on sync)
            depositCache.getOrPut(customerId) { MutableLiveData<Double?>(0.0) }.also { liveData ->
                viewModelScope.launch(Dispatchers.IO) {
                    val client = kasirManager.apiClient ?: return@launch
                    val result = client.getAllDepositBalances()
                    if (result.isSuccess) {
                        liveData.postValue(result.getOrThrow()[customerId] ?: 0.0)
                    }
                }
            }
        }
    }

    /**
     * Returns without doing anything when there is no API client; the map and the total are
     * fetched separately, so one can update while the other fails and keeps its old value.
     */
    suspend fun refreshDeposits() {
        val client = kasirManager.apiClient ?: return
        val result = client.getAllDepositBalances()
        if (result.isSuccess) {
            emptyMap.postValue(result.getOrThrow())
        }
        val totalResult = client.getTotalOutstandingDeposit()
        if (totalResult.isSuccess) {
            emptyTotal.postValue(totalResult.getOrThrow())
        }
    }

    /**
     * Has no effect outside client mode; it refreshes all balances, not only the given customer's.
     */
    fun syncCustomerDeposit(customerId: Long) {
        if (!kasirManager.isClientMode) return
        viewModelScope.launch(Dispatchers.IO) { refreshDeposits() }
    }
}
