/*
 * Wraps Product in a Gson TypeToken; it has the same type argument as ProductByBarcodeType.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Product

class ProductByIdType : TypeToken<Product>()
