package id.selberel.pos.sync.server

import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.entity.ProductVariant

// The variant handler's name for ProductVariantDao.findByBarcode.
internal suspend fun ProductVariantDao.getByBarcode(barcode: String): ProductVariant? = findByBarcode(barcode)
