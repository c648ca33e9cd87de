/*
 * Keeps the List<SyncApiClient.UserInfo> element type, which erasure would lose, so Gson can read
 * it.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

internal class UserInfoListType : TypeToken<List<SyncApiClient.UserInfo>>()
