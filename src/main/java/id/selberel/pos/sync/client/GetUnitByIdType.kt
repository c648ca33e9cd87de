package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductUnit

// Gson type token for a single product unit
private class GetUnitByIdType : TypeToken<ProductUnit>()
