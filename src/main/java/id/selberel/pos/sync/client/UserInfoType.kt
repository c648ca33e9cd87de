/*
 * Captures the single SyncApiClient.UserInfo type for Gson; UserInfoListType covers lists of it.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

internal class UserInfoType : TypeToken<SyncApiClient.UserInfo>()
