/*
 * Supplies Gson with the Type of SyncApiClient.ProductsResponse via a TypeToken subclass.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class ProductsPaginatedType : TypeToken<SyncApiClient.ProductsResponse>()
