/*
 * Lets Gson deserialize JSON into SyncApiClient.EarnPointsResponse by capturing that type as an
 * anonymous TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class EarnPointsResponseToken : TypeToken<SyncApiClient.EarnPointsResponse>() {
}
