/*
 * Runs one of ten bodies chosen by kind. These bodies react to submit, settlement, save, wallet
 * and kanvas results by showing dialogs, resetting state and navigating back; format a picked date
 * into a text state; copy menu permissions into four states; preselect a product variant or batch;
 * hand two new blocks to sha.d with a scope; or build and save a detailed sales Excel workbook.
 * Arguments travel in five untyped fields. Before m runs x, u copies them into a fresh instance of
 * the same kind. Each branch of x casts the fields back to the types u used for that kind, so the
 * field order per kind must match between u and x.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.dao.DetailedSalesItem;
import id.selberel.pos.data.dao.DetailedSalesTxSummary;
import id.selberel.pos.data.entity.MenuPermission;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductBatch;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.SupplierDebt;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.ExcelExporter;
import id.selberel.pos.util.SafeNavigation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

// Coroutine bodies of several screen effects; kind selects which one runs.
public final class SalesReportCoroutine extends qp8 implements oe4 {
    /**
     * Kinds 0 through 8 have their own branches in u and x; any other value falls to the default
     * branches, and u rebuilds those as kind 9.
     */
    public final int kind;
    /**
     * Not final because kind 0 only receives its scope here after construction, inside u; for the
     * other kinds it holds the first constructor argument.
     */
    public Object first;
    /**
     * What second through fifth hold depends on kind; the casts in u and in each branch of x give
     * their types.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Used for kinds 1 to 9. The fifth parameter is typed yd8, and u passes q16 values here for
     * most kinds; the default branch of x shows that a q16 is assignable to yd8.
     */
    public SalesReportCoroutine(Object first, Object second, Object third, Object fourth, yd8 fifth, xq2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Entry point: builds a per-run copy with u and runs its x.
     */
    @Override
    public final Object m(Object scope, Object continuation) {
        // Both arguments arrive untyped: the first is the scope and the second the continuation
        // that is handed on to u.
        js2 coroutineScope = (js2) scope;
        xq2 cont = (xq2) continuation;
        // Kinds 0 and 4 return whatever x yields: the second sha.d result, or the saveWorkbook
        // result. Every other kind discards x's return and answers the unit value h99.a, so the
        // null that x returns after j.d() never reaches the caller of m.
        switch (this.kind) {
            case 0:
                return ((SalesReportCoroutine) u(cont, coroutineScope)).x(h99.a);
            case 4:
                return ((SalesReportCoroutine) u(cont, coroutineScope)).x(h99.a);
            default: {
                SalesReportCoroutine coroutine = (SalesReportCoroutine) u(cont, coroutineScope);
                kotlin.Unit unit = h99.a;
                coroutine.x(unit);
                return unit;
            }
        }
    }

    @Override
    public final xq2 u(xq2 continuation, Object value) {
        switch (this.kind) {
            case 0: {
                // Kind 0 goes through the five-argument constructor, which fixes kind at 0 and
                // leaves first null until the next line fills it.
                SalesReportCoroutine coroutine = new SalesReportCoroutine((wi0) this.second, (r66) this.third, (xg) this.fourth, (f6) this.fifth, continuation);
                coroutine.first = value;
                return coroutine;
            }
            case 1:
                return new SalesReportCoroutine((q16) this.first, (ErrorDialogs) this.second, (b46) this.third, (SubmitViewModel) this.fourth, (q16) this.fifth, continuation, 1);
            case 2:
                return new SalesReportCoroutine((q16) this.first, (ErrorDialogs) this.second, (b46) this.third, (SettlementViewModel) this.fourth, (q16) this.fifth, continuation, 2);
            case 3:
                return new SalesReportCoroutine((Long) this.first, (rt1) this.second, (k93) this.third, (Locale) this.fourth, (q16) this.fifth, continuation, 3);
            case 4:
                return new SalesReportCoroutine((Context) this.first, (List) this.second, (String) this.third, (String) this.fourth, (yd8) this.fifth, continuation, 4);
            case 5:
                return new SalesReportCoroutine((q16) this.first, (cu7) this.second, (b46) this.third, (ErrorDialogs) this.fourth, (q16) this.fifth, continuation, 5);
            case 6:
                return new SalesReportCoroutine((MenuPermission) this.first, (q16) this.second, (q16) this.third, (q16) this.fourth, (q16) this.fifth, continuation, 6);
            case 7:
                return new SalesReportCoroutine((q16) this.first, (ErrorDialogs) this.second, (WalletHolder) this.third, (b46) this.fourth, (q16) this.fifth, continuation, 7);
            case 8:
                return new SalesReportCoroutine((q16) this.first, (ErrorDialogs) this.second, (b46) this.third, (SaveViewModel) this.fourth, (q16) this.fifth, continuation, 8);
            default:
                // Covers kind 9 and any unlisted kind, so the copy made here is always kind 9.
                return new SalesReportCoroutine((List) this.first, (q16) this.second, (q16) this.third, (q16) this.fourth, (q16) this.fifth, continuation, 9);
        }
    }

    /**
     * Each branch calls uea.d on the incoming result before using its fields. The default branch
     * casts its fields first but still calls uea.d before reading any state.
     */
    @Override
    public final Object x(Object result) {
        switch (this.kind) {
            case 0: {
                uea.d(result);
                // first holds the scope that u stored; both blocks below receive the same owner
                // object.
                js2 coroutineScope = (js2) this.first;
                wi0 owner = (wi0) this.second;
                sha.d(coroutineScope, null, null, new q0(owner, (r66) this.third, (xg) this.fourth, null, 11), 3);
                // The first sha.d return is dropped; only this second one becomes the kind 0
                // result that m passes back.
                return sha.d(coroutineScope, null, null, new o0(owner, (f6) this.fifth, null, 9), 3);
            }
            case 1: {
                uea.d(result);
                // A null result means there is nothing to handle, and the unit value is returned
                // with no side effects.
                SubmitResult submitResult = (SubmitResult) ((q16) this.first).getValue();
                if (submitResult != null) {
                    ErrorDialogs errorDialogs = (ErrorDialogs) this.second;
                    b46 navController = (b46) this.third;
                    SubmitViewModel viewModel = (SubmitViewModel) this.fourth;
                    q16 isSaving = (q16) this.fifth;
                    if (submitResult instanceof SubmitSuccess) {
                        ErrorDialogs.showSuccess(errorDialogs, ((SubmitSuccess) submitResult).message);
                        // The screen is popped only while isSaving is true, so a success seen
                        // while not saving shows the message but stays put.
                        if ((Boolean) isSaving.getValue()) {
                            SafeNavigation.INSTANCE.getClass();
                            SafeNavigation.popBackStack(navController);
                        }
                    } else {
                        // A subtype other than success or failure calls j.d() and returns null
                        // before the result state is cleared.
                        if (!(submitResult instanceof SubmitFailure)) {
                            j.d();
                            return null;
                        }
                        ErrorDialogs.showError(errorDialogs, ((SubmitFailure) submitResult).message);
                        // isSaving is cleared only on failure; on success it keeps its value.
                        isSaving.setValue(Boolean.FALSE);
                    }
                    // Both handled outcomes set the view model's result state to null. The next
                    // time this body reads it, the null makes it a no-op, so the same result is
                    // not handled twice.
                    viewModel.resultState.h(null);
                }
                return h99.a;
            }
            case 2: {
                uea.d(result);
                kotlin.Unit unit = h99.a;
                // unit is the normal return; it becomes null only for a result subtype that is
                // neither success nor failure.
                SettlementResult settlementResult = (SettlementResult) ((q16) this.first).getValue();
                if (settlementResult != null) {
                    ErrorDialogs errorDialogs = (ErrorDialogs) this.second;
                    b46 navController = (b46) this.third;
                    li5 resultState = ((SettlementViewModel) this.fourth).resultState;
                    q16 pendingDebt = (q16) this.fifth;
                    if (settlementResult instanceof SettlementSuccess) {
                        SupplierDebt supplierDebt = ((SettlementSuccess) settlementResult).supplierDebt;
                        if (supplierDebt == null) {
                            supplierDebt = null;
                        }
                        // A success carrying a supplier debt stores it in pendingDebt and stays on
                        // the screen. Without one, a fixed success message is shown and the screen
                        // is popped.
                        if (supplierDebt != null) {
                            pendingDebt.setValue(supplierDebt);
                        } else {
                            ErrorDialogs.showSuccess(errorDialogs, "Settlement berhasil dibuat");
                            SafeNavigation.INSTANCE.getClass();
                            SafeNavigation.popBackStack(navController);
                        }
                        // Success and failure both reset the result state with j(null), so a later
                        // read finds nothing to handle.
                        resultState.j(null);
                    } else if (settlementResult instanceof SettlementFailure) {
                        ErrorDialogs.showError(errorDialogs, ((SettlementFailure) settlementResult).message);
                        resultState.j(null);
                    } else {
                        j.d();
                        unit = null;
                    }
                }
                return unit;
            }
            case 3: {
                uea.d(result);
                Long selectedMillis = (Long) this.first;
                // A null selection leaves the text state untouched.
                if (selectedMillis != null) {
                    rt1 calendarModel = (rt1) this.second;
                    k93 dateFormat = (k93) this.third;
                    Locale locale = (Locale) this.fourth;
                    q16 textState = (q16) this.fifth;
                    long longValue = selectedMillis.longValue();
                    String pattern = dateFormat.c;
                    ZoneId zoneId = rt1.e;
                    // The formatter comes from the pattern string c, the locale and
                    // calendarModel.b. The epoch milliseconds are turned into a local date in zone
                    // rt1.e before formatting, so the time of day is dropped.
                    DateTimeFormatter formatter = kna.b(pattern, locale, calendarModel.b);
                    String text = Instant.ofEpochMilli(longValue).atZone(rt1.e).toLocalDate().format(formatter);
                    // The new field value wraps the formatted text. For empty text it uses zx8.b;
                    // otherwise lsa.c gets the text length for both arguments, for example 10 and
                    // 10 for a ten-character result.
                    zw8 textFieldValue = new zw8(text, text.length() == 0 ? zx8.b : lsa.c(text.length(), text.length()), 4);
                    th6 defaultValue = s93.a;
                    textState.setValue(textFieldValue);
                }
                return h99.a;
            }
            case 4: {
                // Builds the detailed sales report workbook and saves it
                uea.d(result);
                // Everything below runs on the caller's thread of this body and ends in a single
                // saveWorkbook call.
                ExcelExporter exporter = ExcelExporter.INSTANCE;
                Context context = (Context) this.first;
                List<DetailedSalesItem> items = (List<DetailedSalesItem>) this.second;
                String startDate = (String) this.third;
                // These getClass calls dereference startDate, endDate, exporter and context, so a
                // null one throws NullPointerException before the workbook is built.
                startDate.getClass();
                String endDate = (String) this.fourth;
                endDate.getClass();
                // The summary is read once from the state here; a null summary skips the trailing
                // summary block.
                DetailedSalesTxSummary summary = (DetailedSalesTxSummary) ((yd8) this.fifth).getValue();
                exporter.getClass();
                context.getClass();
                XSSFWorkbook workbook = new XSSFWorkbook();
                XSSFSheet sheet = workbook.createSheet("Laporan Penjualan Detail");
                CellStyle titleStyle = ExcelExporter.createTitleStyle(workbook);
                CellStyle headerStyle = ExcelExporter.createHeaderStyle(workbook);
                CellStyle dataStyle = ExcelExporter.createDataStyle(workbook);
                // A second data style object, separate from dataStyle. numberStyle is derived from
                // it with RIGHT alignment and used for the No and Qty cells, while amountStyle
                // itself is used for price, discount amount, subtotal and profit.
                CellStyle amountStyle = ExcelExporter.createDataStyle(workbook);
                HorizontalAlignment alignment = HorizontalAlignment.RIGHT;
                CellStyle numberStyle = ExcelStyleHelper.withAlignment(amountStyle, alignment, workbook, alignment);
                // Dates are written as text in day/month/year hour:minute form, not as Excel date
                // values.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag("id-ID"));
                // Index of the next row to write
                bk7 rowIndex = new bk7();
                // The title and period rows are merged across columns 0 to 13 using the fixed row
                // indexes 0 and 1. These line up with the rows actually written only while
                // rowIndex.c starts at 0.
                XSSFCell titleCell = sheet.createRow(rowIndex.c++).createCell(0);
                titleCell.setCellValue("Laporan Penjualan Detail Per Transaksi");
                titleCell.setCellStyle(titleStyle);
                ExcelCellHelper.merge(0, 0, 0, 13, sheet);
                sheet.createRow(rowIndex.c++).createCell(0).setCellValue("Periode: " + startDate + " - " + endDate);
                ExcelCellHelper.merge(1, 1, 0, 13, sheet);
                // With the counter at 2 after the two rows above, row 2 stays blank, the headers
                // go to row 3, and the counter moves to 4 for the first data row.
                int periodRow = rowIndex.c;
                rowIndex.c = periodRow + 2;
                XSSFRow headerRow = sheet.createRow(periodRow + 1);
                String[] headers = {"No", "Tanggal", "No Transaksi", "Tipe", "Pelanggan", "Nama Produk", "Varian", "Qty", "Satuan", "Harga", "Diskon", "Jml Diskon", "Diskon Nota", "Subtotal", "Profit"};
                int headerIndex = 0;
                int column = 0;
                // The loop stops only when writeCell returns 15, the number of headers. column
                // advances once per pass alongside it, so the header row spans columns 0 to 14.
                while (headerIndex < 15) {
                    headerIndex = ExcelStyleHelper.writeCell(headerRow, column, headers[headerIndex], headerStyle, headerIndex, 1);
                    column++;
                }
                Iterator iterator = items.iterator();
                int index = 0;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The invoice discount text is reset to "-" on every pass, so a row shows an
                    // amount only when its own invoice discount is positive.
                    String invoiceDiscountText = "-";
                    if (!hasNext) {
                        break;
                    }
                    Object next = iterator.next();
                    // number is the 1-based value written to column 0; index is set to it at the
                    // end of each pass.
                    int number = index + 1;
                    if (index < 0) {
                        ac2.q();
                        throw null;
                    }
                    DetailedSalesItem item = (DetailedSalesItem) next;
                    int currentRow = rowIndex.c;
                    rowIndex.c = currentRow + 1;
                    XSSFRow row = sheet.createRow(currentRow);
                    // When lx4.h is true for the type and "REFUND", the row is a return: quantity,
                    // subtotal, profit and invoice discount are negated, and the Tipe column reads
                    // Retur instead of Penjualan. For example, a refund of 2 items with subtotal
                    // 50000 shows -2 and -50000.
                    boolean isRefund = lx4.h(item.getTransactionType(), "REFUND");
                    double quantity = isRefund ? -item.getQuantity() : item.getQuantity();
                    double subtotal = item.getSubtotal();
                    if (isRefund) {
                        subtotal = -subtotal;
                    }
                    double profit = item.getProfit();
                    if (isRefund) {
                        profit = -profit;
                    }
                    XSSFCell numberCell = row.createCell(0);
                    numberCell.setCellValue(number);
                    numberCell.setCellStyle(numberStyle);
                    XSSFCell dateCell = row.createCell(1);
                    dateCell.setCellValue(dateFormat.format(new Date(item.getCreatedAt())));
                    dateCell.setCellStyle(dataStyle);
                    XSSFCell transactionCell = row.createCell(2);
                    String transactionNumber = item.getTransactionNumber();
                    // Items without a transaction number fall back to the transaction id with the
                    // TRX- prefix.
                    if (transactionNumber == null) {
                        transactionNumber = IdText.withPrefix(item.getTransactionId(), "TRX-");
                    }
                    // Each fillAndNext call takes the current cell, its text and style, the row
                    // and the next column index, and its return is used as that next column's
                    // cell. Here it fills columns 2 and 3 and yields the cell for column 4.
                    XSSFCell customerCell = ExcelCellHelper.fillAndNext(ExcelCellHelper.fillAndNext(transactionCell, transactionNumber, dataStyle, row, 3), isRefund ? "Retur" : "Penjualan", dataStyle, row, 4);
                    String customerName = item.getCustomerName();
                    if (customerName == null) {
                        customerName = "-";
                    }
                    XSSFCell productCell = ExcelCellHelper.fillAndNext(customerCell, customerName, dataStyle, row, 5);
                    productCell.setCellValue(item.getProductName());
                    productCell.setCellStyle(dataStyle);
                    XSSFCell variantCell = row.createCell(6);
                    String variantName = item.getVariantName();
                    if (variantName == null) {
                        variantName = "-";
                    }
                    XSSFCell quantityCell = ExcelCellHelper.fillAndNext(variantCell, variantName, dataStyle, row, 7);
                    quantityCell.setCellValue(quantity);
                    quantityCell.setCellStyle(numberStyle);
                    XSSFCell unitCell = row.createCell(8);
                    String unitName = item.getUnitName();
                    if (unitName == null) {
                        // A missing unit name becomes pcs; missing customer and variant names show
                        // -.
                        unitName = "pcs";
                    }
                    XSSFCell priceCell = ExcelCellHelper.fillAndNext(unitCell, unitName, dataStyle, row, 9);
                    // Price is the override price when flagged and above zero, else the unit price
                    // when above zero, else subtotal divided by quantity. For example, no
                    // override, unit price 0, subtotal 30000 and quantity 3 give 10000. The
                    // un-negated values are used here, so refund rows show a positive price.
                    double price = item.isPriceOverridden() && item.getOverridePrice() > 0.0 ? item.getOverridePrice()
                            : item.getUnitPrice() > 0.0 ? item.getUnitPrice() : item.getSubtotal() / item.getQuantity();
                    ExcelExporter.INSTANCE.getClass();
                    // Price goes through writeCurrency, whereas discount amount, subtotal and
                    // profit are formatted straight into text cells.
                    ExcelStyleHelper.writeCurrency(CurrencyFormatter.INSTANCE, price, priceCell, amountStyle);
                    XSSFCell discountCell = row.createCell(10);
                    String discountText;
                    // AMOUNT shows the formatted value and PER_ITEM the same value with an @
                    // prefix. PERCENT cuts the value to an int before the % suffix, so 12.5
                    // becomes 12. Any other type shows -.
                    switch (item.getDiscountType()) {
                        case "AMOUNT":
                            discountText = CurrencyFormatter.format(item.getDiscountValue());
                            break;
                        case "PER_ITEM":
                            discountText = "@".concat(CurrencyFormatter.format(item.getDiscountValue()));
                            break;
                        case "PERCENT":
                            discountText = NumberText.withSuffix((int) item.getDiscountValue(), "%");
                            break;
                        default:
                            discountText = "-";
                            break;
                    }
                    XSSFCell discountAmountCell = ExcelCellHelper.fillAndNext(discountCell, discountText, dataStyle, row, 11);
                    // The discount amount is not negated for refunds, and it shows - when zero or
                    // negative.
                    if (item.getDiscountAmount() > 0.0) {
                        discountAmountCell.setCellValue(CurrencyFormatter.format(item.getDiscountAmount()));
                    } else {
                        discountAmountCell.setCellValue("-");
                    }
                    discountAmountCell.setCellStyle(amountStyle);
                    XSSFCell invoiceDiscountCell = row.createCell(12);
                    // For refunds the negated amount is formatted after the leading "-", while the
                    // positivity test below uses the original value. An invoice discount of zero
                    // or less keeps the "-" text.
                    double invoiceDiscount = item.getInvoiceDiscount();
                    if (isRefund) {
                        invoiceDiscount = -invoiceDiscount;
                    }
                    if (item.getInvoiceDiscount() > 0.0) {
                        invoiceDiscountText = "-".concat(CurrencyFormatter.format(invoiceDiscount));
                    }
                    XSSFCell subtotalCell = ExcelCellHelper.fillAndNext(invoiceDiscountCell, invoiceDiscountText, dataStyle, row, 13);
                    subtotalCell.setCellValue(CurrencyFormatter.format(subtotal));
                    subtotalCell.setCellStyle(amountStyle);
                    XSSFCell profitCell = row.createCell(14);
                    profitCell.setCellValue(CurrencyFormatter.format(profit));
                    profitCell.setCellStyle(amountStyle);
                    index = number;
                }
                // Starting the counter at 0, n data rows leave it at 4 + n. Row 4 + n stays blank,
                // the total row goes to 5 + n, and the counter becomes 6 + n, so mergeRow is the
                // total row and TOTAL spans columns 0 to 6.
                int lastRow = rowIndex.c;
                rowIndex.c = lastRow + 2;
                XSSFRow totalRow = sheet.createRow(lastRow + 1);
                XSSFCell totalLabelCell = totalRow.createCell(0);
                totalLabelCell.setCellValue("TOTAL");
                totalLabelCell.setCellStyle(headerStyle);
                int mergeRow = rowIndex.c - 1;
                sheet.addMergedRegion(new CellRangeAddress(mergeRow, mergeRow, 0, 6));
                // Quantity, subtotal and profit totals use the same refund negation as the rows,
                // so each total matches the signed values shown in its column.
                double totalQuantity = 0.0;
                for (DetailedSalesItem item : items) {
                    totalQuantity += lx4.h(item.getTransactionType(), "REFUND") ? -item.getQuantity() : item.getQuantity();
                }
                double totalSubtotal = 0.0;
                for (DetailedSalesItem item : items) {
                    totalSubtotal += lx4.h(item.getTransactionType(), "REFUND") ? -item.getSubtotal() : item.getSubtotal();
                }
                double totalProfit = 0.0;
                for (DetailedSalesItem item : items) {
                    totalProfit += lx4.h(item.getTransactionType(), "REFUND") ? -item.getProfit() : item.getProfit();
                }
                XSSFCell totalQuantityCell = totalRow.createCell(7);
                totalQuantityCell.setCellValue(totalQuantity);
                totalQuantityCell.setCellStyle(headerStyle);
                // Columns 8, 9 and 10 get empty header-styled cells, and the chain yields the
                // column 11 cell for the discount total. Column 12 gets no cell in the total row.
                XSSFCell totalDiscountCell = ExcelCellHelper.fillAndNext(ExcelCellHelper.fillAndNext(ExcelCellHelper.createFillAndNext(totalRow, 8, "", headerStyle, 9), "", headerStyle, totalRow, 10), "", headerStyle, totalRow, 11);
                ExcelExporter exporterInstance = ExcelExporter.INSTANCE;
                double totalDiscount = 0.0;
                // Unlike the other totals, the discount total adds every item's discount amount
                // without refund negation.
                for (DetailedSalesItem item : items) {
                    totalDiscount = item.getDiscountAmount() + totalDiscount;
                }
                exporterInstance.getClass();
                ExcelStyleHelper.writeCurrency(CurrencyFormatter.INSTANCE, totalDiscount, totalDiscountCell, headerStyle);
                XSSFCell totalSubtotalCell = totalRow.createCell(13);
                ExcelExporter.INSTANCE.getClass();
                totalSubtotalCell.setCellValue(CurrencyFormatter.format(totalSubtotal));
                totalSubtotalCell.setCellStyle(headerStyle);
                XSSFCell totalProfitCell = totalRow.createCell(14);
                totalProfitCell.setCellValue(CurrencyFormatter.format(totalProfit));
                totalProfitCell.setCellStyle(headerStyle);
                // Widths are in Apache POI units of 1/256 of a character. 1536 gives 6 characters
                // for No, 4608 gives 18, 3840 gives 15, 3072 gives 12, 5120 gives 20, 6400 gives
                // 25 and 2560 gives 10.
                sheet.setColumnWidth(0, 1536);
                sheet.setColumnWidth(1, 4608);
                sheet.setColumnWidth(2, 3840);
                sheet.setColumnWidth(3, 3072);
                sheet.setColumnWidth(4, 5120);
                sheet.setColumnWidth(5, 6400);
                sheet.setColumnWidth(6, 3840);
                sheet.setColumnWidth(7, 2560);
                sheet.setColumnWidth(8, 2560);
                sheet.setColumnWidth(9, 4608);
                sheet.setColumnWidth(10, 3072);
                sheet.setColumnWidth(11, 3840);
                sheet.setColumnWidth(13, 4608);
                sheet.setColumnWidth(14, 4608);
                sheet.setColumnWidth(12, 3840);
                // The shared counter is moved on by one before the summary rows, which receive
                // rowIndex itself. Each optional line is added only when its value is non-zero.
                // The grand total line is always added and is the only call passing true.
                if (summary != null) {
                    rowIndex.c++;
                    if (summary.getInvoiceDiscount() != 0.0) {
                        // The invoice discount gets a leading "-", like the per-row Diskon Nota
                        // column.
                        ExcelExporter.addSummaryRow(sheet, rowIndex, headerStyle, dataStyle, amountStyle, "Diskon Nota:", "-".concat(CurrencyFormatter.format(summary.getInvoiceDiscount())), false);
                    }
                    if (summary.getTax() != 0.0) {
                        ExcelExporter.addSummaryRow(sheet, rowIndex, headerStyle, dataStyle, amountStyle, "PPN:", CurrencyFormatter.format(summary.getTax()), false);
                    }
                    if (summary.getAdditionalFee() != 0.0) {
                        ExcelExporter.addSummaryRow(sheet, rowIndex, headerStyle, dataStyle, amountStyle, "Biaya Tambahan:", CurrencyFormatter.format(summary.getAdditionalFee()), false);
                    }
                    if (summary.getShippingCost() != 0.0) {
                        ExcelExporter.addSummaryRow(sheet, rowIndex, headerStyle, dataStyle, amountStyle, "Ongkir:", CurrencyFormatter.format(summary.getShippingCost()), false);
                    }
                    if (summary.getRounding() != 0.0) {
                        ExcelExporter.addSummaryRow(sheet, rowIndex, headerStyle, dataStyle, amountStyle, "Pembulatan:", CurrencyFormatter.format(summary.getRounding()), false);
                    }
                    ExcelExporter.addSummaryRow(sheet, rowIndex, headerStyle, dataStyle, amountStyle, "TOTAL TAGIHAN:", CurrencyFormatter.format(summary.getGrandTotal()), true);
                }
                // The saveWorkbook result becomes the kind 4 return value, which m hands back
                // unchanged.
                return ExcelExporter.saveWorkbook(context, workbook, "Laporan_Penjualan_Detail");
            }
            case 5: {
                uea.d(result);
                kotlin.Unit unit = h99.a;
                // A null result leaves everything as is and returns unit.
                KanvasResult kanvasResult = (KanvasResult) ((q16) this.first).getValue();
                if (kanvasResult != null) {
                    cu7 savedStateHandle = (cu7) this.second;
                    b46 navController = (b46) this.third;
                    ErrorDialogs errorDialogs = (ErrorDialogs) this.fourth;
                    q16 isSaving = (q16) this.fifth;
                    if (kanvasResult instanceof InfoMessage) {
                        // A success message is acted on only while isSaving is true. It then
                        // clears the flag and removes the three kanvas_ keys from the saved state
                        // handle; each removal is guarded because the handle may be null.
                        if ((Boolean) isSaving.getValue()) {
                            isSaving.setValue(Boolean.FALSE);
                            if (savedStateHandle != null) {
                                savedStateHandle.c("kanvas_sales_id");
                            }
                            if (savedStateHandle != null) {
                                savedStateHandle.c("kanvas_notes");
                            }
                            if (savedStateHandle != null) {
                                savedStateHandle.c("kanvas_items_data");
                            }
                            Object data = ((InfoMessage) kanvasResult).data;
                            // When the message data is a Long, navController.d gets the detail
                            // route built from it, for example 42 gives kanvas_detail/42 with
                            // NavigateOptions(5). Any other data pops back instead.
                            Long detailId = data instanceof Long ? (Long) data : null;
                            if (detailId != null) {
                                navController.d("kanvas_detail/" + detailId, new NavigateOptions(5));
                            } else {
                                SafeNavigation.INSTANCE.getClass();
                                SafeNavigation.popBackStack(navController);
                            }
                        }
                    } else if (kanvasResult instanceof ErrorMessage) {
                        // Errors clear isSaving and show the message whether or not a save was in
                        // progress.
                        isSaving.setValue(Boolean.FALSE);
                        ErrorDialogs.showError(errorDialogs, ((ErrorMessage) kanvasResult).message);
                    } else {
                        j.d();
                        unit = null;
                    }
                }
                return unit;
            }
            case 6: {
                uea.d(result);
                // Copies the four permission flags into four separate states, in the order view,
                // create, edit, delete.
                MenuPermission menuPermission = (MenuPermission) this.first;
                ((q16) this.second).setValue(menuPermission.canView());
                ((q16) this.third).setValue(menuPermission.canCreate());
                ((q16) this.fourth).setValue(menuPermission.canEdit());
                ((q16) this.fifth).setValue(menuPermission.canDelete());
                return h99.a;
            }
            case 7: {
                uea.d(result);
                kotlin.Unit unit = h99.a;
                // Both outcomes reset the holder's result. Only success pops the screen, and only
                // failure clears isSaving.
                WalletResult walletResult = (WalletResult) ((q16) this.first).getValue();
                if (walletResult != null) {
                    ErrorDialogs errorDialogs = (ErrorDialogs) this.second;
                    WalletHolder walletHolder = (WalletHolder) this.third;
                    b46 navController = (b46) this.fourth;
                    q16 isSaving = (q16) this.fifth;
                    if (walletResult instanceof WalletSuccess) {
                        ErrorDialogs.showSuccess(errorDialogs, ((WalletSuccess) walletResult).message);
                        walletHolder.resetResult();
                        SafeNavigation.INSTANCE.getClass();
                        SafeNavigation.popBackStack(navController);
                    } else if (walletResult instanceof WalletFailure) {
                        ErrorDialogs.showError(errorDialogs, ((WalletFailure) walletResult).message);
                        walletHolder.resetResult();
                        isSaving.setValue(Boolean.FALSE);
                    } else {
                        j.d();
                        unit = null;
                    }
                }
                return unit;
            }
            case 8: {
                uea.d(result);
                // Same steps as kind 1, applied to a SaveState: message, a pop only while saving,
                // isSaving cleared on failure, and a reset with h(null).
                SaveState saveResult = (SaveState) ((q16) this.first).getValue();
                if (saveResult != null) {
                    ErrorDialogs errorDialogs = (ErrorDialogs) this.second;
                    b46 navController = (b46) this.third;
                    SaveViewModel viewModel = (SaveViewModel) this.fourth;
                    q16 isSaving = (q16) this.fifth;
                    if (saveResult instanceof SaveSuccess) {
                        ErrorDialogs.showSuccess(errorDialogs, ((SaveSuccess) saveResult).message);
                        if ((Boolean) isSaving.getValue()) {
                            SafeNavigation.INSTANCE.getClass();
                            SafeNavigation.popBackStack(navController);
                        }
                    } else {
                        if (!(saveResult instanceof SaveFailure)) {
                            j.d();
                            return null;
                        }
                        ErrorDialogs.showError(errorDialogs, ((SaveFailure) saveResult).message);
                        isSaving.setValue(Boolean.FALSE);
                    }
                    viewModel.resultState.h(null);
                }
                return h99.a;
            }
            default: {
                // The casts follow u's layout for kind 9: batches in first, then the product,
                // variants, selected variant and selected batch states in second to fifth.
                q16 selectedBatch = (q16) this.fifth;
                List batches = (List) this.first;
                q16 selectedVariant = (q16) this.fourth;
                yd8 variants = (q16) this.third;
                uea.d(result);
                yd8 productState = (q16) this.second;
                // Nothing is selected until the product state holds a product.
                if ((Product) productState.getValue() != null) {
                    Product product = (Product) productState.getValue();
                    product.getClass();
                    // A product with variants gets zb2.H of the variant list, but only when the
                    // list is non-empty and no variant is selected yet. A product without variants
                    // gets zb2.H of the batches under the same conditions. A product with variants
                    // and a selection already made reaches the else branch but fails its
                    // hasVariants test, so nothing changes.
                    if (product.hasVariants() && !((List) variants.getValue()).isEmpty() && (ProductVariant) selectedVariant.getValue() == null) {
                        selectedVariant.setValue((ProductVariant) zb2.H((List) variants.getValue()));
                    } else {
                        Product product2 = (Product) productState.getValue();
                        product2.getClass();
                        if (!product2.hasVariants() && !batches.isEmpty() && (ProductBatch) selectedBatch.getValue() == null) {
                            selectedBatch.setValue((ProductBatch) zb2.H(batches));
                        }
                    }
                }
                return h99.a;
            }
        }
    }

    /**
     * Kind 0 constructor: its four arguments land in second to fifth in the order u reads them
     * back, and first stays null until u stores the scope there.
     */
    public SalesReportCoroutine(wi0 owner, r66 second, xg third, f6 fourth, xq2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.second = owner;
        this.third = second;
        this.fourth = third;
        this.fifth = fourth;
    }
}
