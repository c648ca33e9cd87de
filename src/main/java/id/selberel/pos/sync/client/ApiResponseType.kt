/*
 * Gives Gson the SyncApiClient.ApiResponse type through the TypeToken superclass argument.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class ApiResponseType          : TypeToken<SyncApiClient.ApiResponse>()
