/*
 * Keeps the List<ProductVariant> element type so Gson can build ProductVariant elements.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductVariant

internal class ProductVariantListType : TypeToken<List<ProductVariant>>()
