/*
 * Captures the SyncApiClient.OpenShiftResponse type for Gson through a concrete TypeToken
 * subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

internal class OpenShiftResponseType : TypeToken<SyncApiClient.OpenShiftResponse>()
