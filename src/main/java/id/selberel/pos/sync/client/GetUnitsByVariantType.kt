package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductUnit

// Gson type token for a variant's units list
private class GetUnitsByVariantType : TypeToken<List<ProductUnit>>()
