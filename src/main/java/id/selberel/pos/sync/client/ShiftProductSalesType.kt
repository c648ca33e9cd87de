/*
 * Supplies Gson with the Type of SyncApiClient.ShiftProductSalesResponse via a TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class ShiftProductSalesType : TypeToken<SyncApiClient.ShiftProductSalesResponse>()
