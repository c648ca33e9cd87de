/*
 * Captures the ProductVariant type for Gson, the same type as ProductVariantByIdType.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductVariant

internal class ProductVariantByBarcodeType : TypeToken<ProductVariant>()
