package unnamed

import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.ConsignmentSettlementItem
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printSettlementReceipt as printSettlement

/** The settlement receipt on the saved printer (ReceiptPrinter's printSettlementReceipt with no address). */
@Suppress("UNCHECKED_CAST")
suspend fun ReceiptPrinter.printSettlementReceipt(settlement: ConsignmentSettlement, items: List<Any>,
                                                  supplierName: String, poNumber: String): Result<String> =
    printSettlement(null, settlement, items as List<ConsignmentSettlementItem>, supplierName, poNumber)
