/*
 * Wraps the non-generic Product class in a Gson TypeToken to supply its Type.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Product

class ProductByBarcodeType : TypeToken<Product>()
