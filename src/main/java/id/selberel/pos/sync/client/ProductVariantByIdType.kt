/*
 * Captures the ProductVariant type for Gson, the same type as ProductVariantByBarcodeType.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductVariant

internal class ProductVariantByIdType : TypeToken<ProductVariant>()
