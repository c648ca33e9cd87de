/*
 * Gives ReceiptPrinter and ReceiptSettings the call forms the purchase receipt printing uses, each
 * forwarding to a member or companion function. The purchase text builder also reshapes its
 * inputs. A null supplier prints as "-", and adjustments become label-to-Double pairs, where a
 * second value that is not a Number makes the cast throw. Serials are keyed by the item id as a
 * string, with both pair values turned into strings.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.PurchaseOrderItem
import java.io.OutputStream
import unnamed.LinePair

/** The call forms printPurchaseReceiptBlock uses on the printer and its settings. */
fun ReceiptSettings.getStoreLogoPrinterPath(): String? = storeLogoPrinterPath
/**
 * Reads the property of the same name, so a get-style call and a property read give the same
 * value.
 */
fun ReceiptSettings.isShowLogo(): Boolean = isShowLogo
fun ReceiptSettings.isAutoCut(): Boolean = isAutoCut
suspend fun ReceiptPrinter.openConnection(attempts: Int, primaryAddress: String): PrinterLink = openConnection(attempts, primaryAddress)
/**
 * Passes every argument unchanged to the companion's printTextOrBitmap and returns its Boolean.
 */
fun ReceiptPrinter.printTextOrBitmap(os: OutputStream, link: PrinterLink, text: String, columns: Int, settings: ReceiptSettings): Boolean =
    ReceiptPrinter.printTextOrBitmap(os, link, text, columns, settings)

/** The first commit's purchase receipt builder (ReceiptPrinter's companion) as printPurchaseReceiptBlock calls it. */
fun ReceiptPrinter.buildPurchaseReceiptText(
    purchaseOrder: PurchaseOrder, items: List<PurchaseOrderItem>, supplierName: String?, r: ReceiptSettings,
    totalPaid: Double, sisaHutang: Double, paymentMethodSummary: String, totalReturns: Double,
    adjustments: List<LinePair>, serialsByPoItem: Map<Long, List<LinePair>>,
): String = ReceiptPrinter.buildPurchaseReceiptText(purchaseOrder, items, supplierName ?: "-", r, totalPaid, sisaHutang, paymentMethodSummary, totalReturns,
    adjustments.map { it.first.toString() to (it.second as Number).toDouble() }, serialsByPoItem.entries.associate { (id, s) -> id.toString() to s.map { it.first.toString() to it.second.toString() } })
