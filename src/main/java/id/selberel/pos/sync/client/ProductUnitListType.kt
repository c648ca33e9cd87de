/*
 * Keeps the List<ProductUnit> element type, which erasure would lose, so Gson can read it.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductUnit

internal class ProductUnitListType : TypeToken<List<ProductUnit>>()
