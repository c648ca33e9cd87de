package unnamed

import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.util.QuantityFormatter
import kotlin.math.abs

/**
 * Menyetujui sesi opname berstatus DRAFT: selisih tiap item diterapkan ke stok (item dengan selisih
 * ~0 hanya disimpan dengan selisih 0), lalu total surplus, kekurangan, nilai dan jumlah item ditulis
 * lewat `updateTotals`. Kalau tidak ada baris yang ter-update, sesi dianggap sudah disetujui dari
 * jalur lain.
 */
class StockOpnameApplier(
	private val repository: StockOpnameRepository,
	private val opnameId: Long
) : suspend () -> StockOpname {

	override suspend fun invoke(): StockOpname {
		val dao = repository.dao
		val header = dao.getById(opnameId) ?: error("Sesi tidak ditemukan")
		// Only DRAFT sessions can be approved; any other status throws before stock changes.
		if (header.status != "DRAFT") {
			error("Sesi sudah ${header.status}")
		}

		val rows = repository.getItemDifferences(opnameId)

		var surplusQty = 0.0
		var shortageQty = 0.0
		var totalValue = 0.0
		var appliedCount = 0

		rows.forEach { r ->
			val item = r.item
			// Differences under 0.0005 count as zero: not applied to stock and not counted in
			// totals.
			if (abs(r.diffQty) < 0.0005) {
				dao.saveItem(item.copy(appliedDiff = 0.0, updatedAt = System.currentTimeMillis()))
			} else {
				repository.applyDifference(header, r)
				dao.saveItem(item.copy(appliedDiff = r.diffQty, updatedAt = System.currentTimeMillis()))
				// Both totals stay positive; a diff of -2.5 adds 2.5 to shortage.
				if (r.diffQty > 0.0) surplusQty += r.diffQty else shortageQty += -r.diffQty
				totalValue += r.diffValue
				appliedCount++
			}
		}

		val approvedAt = System.currentTimeMillis()
		// Quantities are rounded, but `totalValue` is stored unrounded.
		val surplus = QuantityFormatter.round(surplusQty)
		val shortage = QuantityFormatter.round(shortageQty)
		val updated = dao.updateTotals(
			opnameId, approvedAt,
			surplus, shortage,
			totalValue, appliedCount
		)
		// Zero updated rows throws even though item differences were already applied above.
		if (updated == 0) {
			error("Sesi sudah disetujui dari jalur lain")
		}
		return header.copy(
			startTime = approvedAt,
			totalSurplusQty = surplus,
			totalShortageQty = shortage,
			totalValue = totalValue,
			itemCount = appliedCount,
			updatedAt = approvedAt
		)
	}
}
