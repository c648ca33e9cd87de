/*
 * Targets plain SyncApiClient.ApiResponse, the same type ApiResponseType captures for Gson.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class CancelOrderResponseType  : TypeToken<SyncApiClient.ApiResponse>()
