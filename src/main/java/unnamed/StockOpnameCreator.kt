/*
 * Creates and saves a stock opname record under a document number that isn't already in use. The
 * first number is generated from the last stored number found with a date-coded pattern. While the
 * dao reports that number as taken, it is generated again with no previous number. The material
 * list is serialized to a JSON array string before saving.
 */
package unnamed

import id.selberel.pos.data.dao.StockOpnameDao
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.util.DocumentNumberGenerator
import org.json.JSONArray

class StockOpnameCreator(
    private val dao: StockOpnameDao,
    private val numberGenerator: DocumentNumberGenerator,
) {

    suspend fun create(params: Params): Long {
        val dateCode = numberGenerator.getDateCode()
        // A blank date code drops the date segment, leaving the pattern OPN-%.
        val pattern = if (!dateCode.isBlank()) "OPN-$dateCode-%" else "OPN-%"
        val lastNumber = dao.getLastOpnameNumber(pattern)
        var number = numberGenerator.generate(DocumentNumberGenerator.DocumentType.STOCK_OPNAME, lastNumber)
        // Regenerate while the number is already taken, giving up after 10000 retries.
        var attempts = 0
        while (dao.getOpnameByNumber(number) > 0 && attempts++ < 10000) {
            number = numberGenerator.generate(DocumentNumberGenerator.DocumentType.STOCK_OPNAME, null)
        }
        // isSynced is always saved as true and completedAt as null, whatever the params hold. The
        // returned id is the one saveOpname gives back.
        val id = dao.saveOpname(
            StockOpname(
                number = number,
                warehouseId = params.warehouseId,
                note = params.note,
                createdBy = params.createdBy,
                storeId = params.storeId,
                materialList = params.materialList?.let { JSONArray(it).toString() },
                isApproved = params.isApproved,
                isLocked = params.isLocked,
                isSynced = true,
                shiftId = params.shiftId,
                dateCreated = params.dateCreated,
                completedAt = null,
                createdFromDraftId = params.createdFromDraftId,
            )
        )
        return id
    }

    /**
     * A null materialList is saved as null, not as an empty JSON array.
     */
    data class Params(
        val warehouseId: String,
        val note: String,
        val createdBy: Long?,
        val storeId: String?,
        val materialList: List<Map<String, Any>>?,
        val isApproved: Boolean,
        val isLocked: Boolean,
        val shiftId: Int,
        val dateCreated: Long?,
        val createdFromDraftId: String?,
    )
}
