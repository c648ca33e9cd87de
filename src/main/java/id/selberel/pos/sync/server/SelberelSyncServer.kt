package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.Shift
import java.net.URLDecoder
import unnamed.HttpSession

class SelberelSyncServer {

    private suspend fun handleGetVariantByBarcode(uri: String): Any {
        val encodedBarcode = uri.substringAfterLast("/")
        // Barcodes arrive percent-encoded in the path. URLDecoder also turns "+" into a space.
        val barcode = URLDecoder.decode(encodedBarcode, "UTF-8")
        val variant = this.productVariantDao.getByBarcode(barcode)

        return if (variant != null) this.jsonResponse(variant)
        else this.errorResponse(16, "Variant not found")
    }

    private suspend fun handleGetVariantById(uri: String): Any {
        // A missing or non-numeric last segment becomes 0 rather than an error, so the lookup
        // still runs, with id 0.
        val id = uri.substringAfterLast("/").toLongOrNull() ?: 0L
        val variant = this.productVariantDao.getById(id)

        return if (variant != null) this.jsonResponse(variant)
        else this.errorResponse(16, "Variant not found")
    }

    private suspend fun handleGetVariantsByProduct(uri: String): Any {
        val productId = uri.substringAfterLast("/").toLongOrNull() ?: 0L
        val variants = this.productVariantDao.getByProductId(productId)

        return this.jsonResponse(variants)
    }

    // ==================== SHIFT HANDLERS ====================

    private suspend fun handleOpenShift(session: HttpSession): Any {
        val request = this.jsonParser.fromJson(
            OpenShiftRequest::class.java,
            readBody(session)
            )
        val shift = Shift(
            openedBy = request.openedBy,
            openingBalance = request.openingBalance,
            openedAt = System.currentTimeMillis(),
            status = "OPEN",
            outletId = request.outletId
        )
        val shiftId = this.shiftDao.insert(shift)

        return this.jsonResponse(mapOf("shiftId" to shiftId, "success" to true))
    }

    private suspend fun handleHasMultipleUnits(uri: String): Any {
        // Example: "/api/units/product/42/has-multiple" gives 42. If either marker is absent, the
        // substring calls keep the whole string, which fails to parse and falls back to product 0.
        val productId = uri.substringAfter("/api/units/product/").substringBefore("/has-multiple").toLongOrNull() ?: 0L
        val hasMultiple = this.database.productUnitDao().hasMultipleUnits(productId)

        return this.jsonResponse(mapOf("hasMultipleUnits" to hasMultiple))
    }

    private suspend fun handleGetWholesaleUnits(uri: String): Any {
        val productId = uri.substringAfter("/api/units/product/").substringBefore("/wholesale").toLongOrNull() ?: 0L
        val wholesaleUnits = this.database.productUnitDao().getWholesaleUnits(productId)

        return this.jsonResponse(wholesaleUnits)
    }

    private suspend fun handleGetValidBuyGetFreePromos(): Any {
        // Promo validity is judged against this server's current time.
        val now = System.currentTimeMillis()
        val validPromos = this.buyGetFreePromoDao.getValidPromos(now)

        return this.jsonResponse(mapOf("promos" to validPromos))
    }

    private suspend fun handleGetValidRedemptionPromos(): Any {
        val now = System.currentTimeMillis()
        val validPromos = this.redemptionPromoDao.getValidPromos(now)

        return this.jsonResponse(mapOf("promos" to validPromos))
    }
}
