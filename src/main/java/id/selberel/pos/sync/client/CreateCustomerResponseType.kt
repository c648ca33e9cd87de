/*
 * Supplies SyncApiClient.CreateCustomerResponse to Gson as a reusable, named TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CreateCustomerResponseType : TypeToken<SyncApiClient.CreateCustomerResponse>()
