/*
 * Supplies SyncApiClient.ProductsResponse as a TypeToken; it has the same type argument as
 * ProductsPaginatedType.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

class ProductsResultType : TypeToken<SyncApiClient.ProductsResponse>()
