/*
 * Captures List<BalanceMovement> as a Gson TypeToken so elements decode as BalanceMovement.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.BalanceMovement

class SaldoMovementsType : TypeToken<List<BalanceMovement>>()
