/*
 * Packs twenty-two small coroutine bodies into one suspend-lambda class: the tag picks which body
 * runs, and the receiver and captured fields hold the two values it works on. A caller invokes it
 * with a scope-like argument and a continuation. invoke asks create for a fresh copy with the same
 * tag and fields, then runs that copy's invokeSuspend rather than the original's. The bodies save
 * or clear the cart, update Compose state, show messages, launch a report load, build a monthly
 * profit-and-loss workbook, generate codes and wait on a coroutine from the calling thread. Most
 * bodies return Unit, but tags 8, 16 and 18 hand back a real result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import id.selberel.pos.MainActivity;
import id.selberel.pos.data.api.BranchLicense;
import id.selberel.pos.data.entity.LoyaltySettings;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.SubMenuPermission;
import id.selberel.pos.data.entity.SupplierDebt;
import id.selberel.pos.data.model.CartItem;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.ExcelExporter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Extends SuspendLambda and implements Function2, so each instance acts as a two-argument suspend
 * block whose body is chosen by tag.
 */
public final class MultiActionContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend. Tag 21 and any other value above 20
     * fall to the default branches, and create always gives such copies tag 21.
     */
    public final int tag;
    /**
     * Not final because create stores the invoke argument here for tags 3, 5, 16, 17 and 18. For
     * the other tags it is the first object given to the constructor.
     */
    public Object receiver;
    /**
     * Second value the body reads, such as a MutableState to write, or a product, cart item, debt
     * or exception to report.
     */
    public final Object captured;

    /**
     * Dedicated constructor for tag 4, taking the state that holds the loyalty settings and the
     * list to refill. The 2 passed to super declares the two-argument lambda shape.
     */
    public MultiActionContinuation(MutableState mutableState, ItemList itemList, Continuation continuation) {
        super(2, continuation);
        this.tag = 4;
        this.captured = mutableState;
        this.receiver = itemList;
    }

    /**
     * Used for tags whose receiver is filled in later by create from the invoke argument, so
     * receiver stays null until then.
     */
    public MultiActionContinuation(Object captured, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.captured = captured;
    }

    /**
     * Used for tags that carry both values from the start; create reuses it to copy them into each
     * fresh instance.
     */
    public MultiActionContinuation(Object receiver, Object captured, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Each branch casts the first argument to the type its tag expects, builds a fresh copy bound
     * to the continuation through create, and runs that copy's body once with Unit as the resumed
     * value. Most branches discard the body's return and give back Unit. Tags 8, 16 and 18 return
     * it instead, so the workbook save result, the awaited value or the Boolean match reaches the
     * caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation = (MultiActionContinuation) create((Continuation) obj2, coroutineScope);
                kotlin.Unit unit = Unit.INSTANCE;
                multiActionContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation2 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope2);
                kotlin.Unit unit2 = Unit.INSTANCE;
                multiActionContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation3 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope3);
                kotlin.Unit unit3 = Unit.INSTANCE;
                multiActionContinuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation4 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope4);
                kotlin.Unit unit4 = Unit.INSTANCE;
                multiActionContinuation4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation5 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope5);
                kotlin.Unit unit5 = Unit.INSTANCE;
                multiActionContinuation5.invokeSuspend(unit5);
                return unit5;
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation6 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope6);
                kotlin.Unit unit6 = Unit.INSTANCE;
                multiActionContinuation6.invokeSuspend(unit6);
                return unit6;
            case 6:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation7 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope7);
                kotlin.Unit unit7 = Unit.INSTANCE;
                multiActionContinuation7.invokeSuspend(unit7);
                return unit7;
            case 7:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation8 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope8);
                kotlin.Unit unit8 = Unit.INSTANCE;
                multiActionContinuation8.invokeSuspend(unit8);
                return unit8;
            case 8:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                // The value saveWorkbook returned inside the body is passed straight back.
                return ((MultiActionContinuation) create((Continuation) obj2, coroutineScope9)).invokeSuspend(Unit.INSTANCE);
            case 9:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation9 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope10);
                kotlin.Unit unit9 = Unit.INSTANCE;
                multiActionContinuation9.invokeSuspend(unit9);
                return unit9;
            case 10:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation10 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope11);
                kotlin.Unit unit10 = Unit.INSTANCE;
                multiActionContinuation10.invokeSuspend(unit10);
                return unit10;
            case 11:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation11 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope12);
                kotlin.Unit unit11 = Unit.INSTANCE;
                multiActionContinuation11.invokeSuspend(unit11);
                return unit11;
            case 12:
                CoroutineScope coroutineScope13 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation12 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope13);
                kotlin.Unit unit12 = Unit.INSTANCE;
                multiActionContinuation12.invokeSuspend(unit12);
                return unit12;
            case 13:
                CoroutineScope coroutineScope14 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation13 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope14);
                kotlin.Unit unit13 = Unit.INSTANCE;
                multiActionContinuation13.invokeSuspend(unit13);
                return unit13;
            case 14:
                CoroutineScope coroutineScope15 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation14 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope15);
                kotlin.Unit unit14 = Unit.INSTANCE;
                multiActionContinuation14.invokeSuspend(unit14);
                return unit14;
            case 15:
                CoroutineScope coroutineScope16 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation15 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope16);
                kotlin.Unit unit15 = Unit.INSTANCE;
                multiActionContinuation15.invokeSuspend(unit15);
                return unit15;
            case 16:
                CoroutineScope coroutineScope17 = (CoroutineScope) obj;
                // Returns whatever the blocking wait in the tag-16 body produced.
                return ((MultiActionContinuation) create((Continuation) obj2, coroutineScope17)).invokeSuspend(Unit.INSTANCE);
            case 17:
                // For tag 17 the first argument is an event sink rather than a scope; create
                // stores it as the receiver that the body enqueues into.
                EventSink eventSink = (EventSink) obj;
                MultiActionContinuation multiActionContinuation16 = (MultiActionContinuation) create((Continuation) obj2, eventSink);
                kotlin.Unit unit16 = Unit.INSTANCE;
                multiActionContinuation16.invokeSuspend(unit16);
                return unit16;
            case 18:
                // Tag 18 compares the matcher passed here with the captured one, so its Boolean
                // result must be returned rather than replaced by Unit.
                ItemMatcher itemMatcher = (ItemMatcher) obj;
                return ((MultiActionContinuation) create((Continuation) obj2, itemMatcher)).invokeSuspend(Unit.INSTANCE);
            case 19:
                CoroutineScope coroutineScope18 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation17 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope18);
                kotlin.Unit unit17 = Unit.INSTANCE;
                multiActionContinuation17.invokeSuspend(unit17);
                return unit17;
            case 20:
                CoroutineScope coroutineScope19 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation18 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope19);
                kotlin.Unit unit18 = Unit.INSTANCE;
                multiActionContinuation18.invokeSuspend(unit18);
                return unit18;
            // Reached for tag 21 and any other tag above 20.
            default:
                CoroutineScope coroutineScope20 = (CoroutineScope) obj;
                MultiActionContinuation multiActionContinuation19 = (MultiActionContinuation) create((Continuation) obj2, coroutineScope20);
                kotlin.Unit unit19 = Unit.INSTANCE;
                multiActionContinuation19.invokeSuspend(unit19);
                return unit19;
        }
    }

    /**
     * Builds the instance that invoke runs. It has the same tag, with receiver and captured copied
     * over and cast to the types its body reads, so a field of the wrong type fails here with
     * ClassCastException. For tags 3, 5, 16, 17 and 18 the receiver comes from obj, the invoke
     * argument, instead of from this instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.tag) {
            case 0:
                MultiActionContinuation multiActionContinuation = new MultiActionContinuation((CartSummary) this.receiver, (MutableState) this.captured, continuation, 0);
                return multiActionContinuation;
            case 1:
                MultiActionContinuation multiActionContinuation2 = new MultiActionContinuation((ErrorDialogs) this.receiver, (Product) this.captured, continuation, 1);
                return multiActionContinuation2;
            case 2:
                MultiActionContinuation multiActionContinuation3 = new MultiActionContinuation((ErrorDialogs) this.receiver, (CartItem) this.captured, continuation, 2);
                return multiActionContinuation3;
            // The scope passed to invoke becomes the receiver, which the body cancels if the
            // lifecycle check fails.
            case 3:
                MultiActionContinuation multiActionContinuation4 = new MultiActionContinuation((LifecycleObserver) this.captured, continuation, 3);
                multiActionContinuation4.receiver = obj;
                return multiActionContinuation4;
            // Goes through the tag-4 constructor, which sets the tag itself, so no tag is passed
            // here.
            case 4:
                MultiActionContinuation multiActionContinuation5 = new MultiActionContinuation((MutableState) this.captured, (ItemList) this.receiver, continuation);
                return multiActionContinuation5;
            case 5:
                // MainActivity stays captured, and the invoke argument becomes the receiver that
                // the body casts to CoroutineScope.
                MultiActionContinuation multiActionContinuation6 = new MultiActionContinuation((MainActivity) this.captured, continuation, 5);
                multiActionContinuation6.receiver = obj;
                return multiActionContinuation6;
            case 6:
                MultiActionContinuation multiActionContinuation7 = new MultiActionContinuation((SubMenuPermission) this.receiver, (MutableState) this.captured, continuation, 6);
                return multiActionContinuation7;
            case 7:
                MultiActionContinuation multiActionContinuation8 = new MultiActionContinuation((ReportViewModel) this.receiver, (MutableState) this.captured, continuation, 7);
                return multiActionContinuation8;
            case 8:
                MultiActionContinuation multiActionContinuation9 = new MultiActionContinuation((Context) this.receiver, (CategoriesState) this.captured, continuation, 8);
                return multiActionContinuation9;
            case 9:
                MultiActionContinuation multiActionContinuation10 = new MultiActionContinuation((ProductUnit) this.receiver, (MutableState) this.captured, continuation, 9);
                return multiActionContinuation10;
            case 10:
                MultiActionContinuation multiActionContinuation11 = new MultiActionContinuation((Long) this.receiver, (MutableState) this.captured, continuation, 10);
                return multiActionContinuation11;
            case 11:
                MultiActionContinuation multiActionContinuation12 = new MultiActionContinuation((CartSummary) this.receiver, (Context) this.captured, continuation, 11);
                return multiActionContinuation12;
            case 12:
                MultiActionContinuation multiActionContinuation13 = new MultiActionContinuation((PrinterConfig) this.receiver, (ErrorDialogs) this.captured, continuation, 12);
                return multiActionContinuation13;
            case 13:
                MultiActionContinuation multiActionContinuation14 = new MultiActionContinuation((ResultCallback) this.receiver, (Exception) this.captured, continuation, 13);
                return multiActionContinuation14;
            case 14:
                MultiActionContinuation multiActionContinuation15 = new MultiActionContinuation((LinkedHashMap) this.receiver, (MutableState) this.captured, continuation, 14);
                return multiActionContinuation15;
            case 15:
                MultiActionContinuation multiActionContinuation16 = new MultiActionContinuation((PriceHolder) this.receiver, (MutableState) this.captured, continuation, 15);
                return multiActionContinuation16;
            case 16:
                // The scope from invoke becomes the receiver whose Job the blocking wait relies
                // on.
                MultiActionContinuation multiActionContinuation17 = new MultiActionContinuation((Function2) this.captured, continuation, 16);
                multiActionContinuation17.receiver = obj;
                return multiActionContinuation17;
            case 17:
                MultiActionContinuation multiActionContinuation18 = new MultiActionContinuation((String) this.captured, continuation, 17);
                multiActionContinuation18.receiver = obj;
                return multiActionContinuation18;
            case 18:
                MultiActionContinuation multiActionContinuation19 = new MultiActionContinuation((ItemMatcher) this.captured, continuation, 18);
                multiActionContinuation19.receiver = obj;
                return multiActionContinuation19;
            case 19:
                MultiActionContinuation multiActionContinuation20 = new MultiActionContinuation((BranchLicense) this.receiver, (MutableState) this.captured, continuation, 19);
                return multiActionContinuation20;
            case 20:
                MultiActionContinuation multiActionContinuation21 = new MultiActionContinuation((ErrorDialogs) this.receiver, (SupplierDebt) this.captured, continuation, 20);
                return multiActionContinuation21;
            default:
                // Any tag not listed above is rebuilt as tag 21, so its copy runs the default
                // body.
                MultiActionContinuation multiActionContinuation22 = new MultiActionContinuation((Function1) this.receiver, (MutableState) this.captured, continuation, 21);
                return multiActionContinuation22;
        }
    }

    /**
     * Runs the body chosen by the tag. obj is the value the coroutine resumes with, which is Unit
     * when started from invoke. Each body passes obj to throwOnFailure, which rethrows if the
     * resume carried a failure, so a failed resume stops before the body's side effects.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Only tag 18 uses this flag as its match result; it stays false unless every condition
        // there holds.
        boolean z = false;
        switch (this.tag) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Tag 0 persists the cart held in the state. A non-empty list is encoded and
                // written to the cart file, while an empty list clears the stored cart instead.
                MutableState mutableState = (MutableState) this.captured;
                CartSummary cartSummary = (CartSummary) this.receiver;
                if (!((List) mutableState.getValue()).isEmpty()) {
                    List cart = (List) mutableState.getValue();
                    // Encoding or writing errors are logged and swallowed, so the coroutine
                    // completes normally and savedCart keeps its previous value.
                    try {
                        String json = cartSummary.cartEncoder.encode(cart);
                        File cartFile = cartSummary.cartFile;
                        TextFiles.writeText(cartFile, json);
                        // savedCart changes only after the write returned without throwing. For
                        // example, three items encoded to a 120-character string log as "Cart
                        // saved: 3 items (120 bytes)".
                        cartSummary.savedCart = cart;
                        Log.d("KasirViewModel",
                                "Cart saved: " + cart.size() + " items (" + json.length() + " bytes)");
                    } catch (Exception e) {
                        Log.e("KasirViewModel", "Error saving cart", e);
                    }
                } else {
                    cartSummary.clearCart();
                }
                return Unit.INSTANCE;
            case 1:
                // Tag 1 shows a confirmation message made of the product name followed by the
                // fixed Tebus Murah text.
                ResultKt.throwOnFailure(obj);
                StringBuilder sb = new StringBuilder();
                sb.append(((Product) this.captured).getName());
                sb.append(" ditambahkan dengan harga Tebus Murah");
                ErrorDialogs.show((ErrorDialogs) this.receiver, sb.toString());
                return Unit.INSTANCE;
            case 2:
                // Tag 2 shows an error that buildMessage assembles from the fixed text pieces, the
                // cart item's maximum redemption quantity and its product name.
                ResultKt.throwOnFailure(obj);
                CartItem cartItem = (CartItem) this.captured;
                String name = cartItem.getProduct().getName();
                ErrorDialogs.showError((ErrorDialogs) this.receiver, HashUtils.buildMessage("Tebus murah ", cartItem.getMaxRedemptionQty(), name, " maksimal ", " pcs"));
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Tag 3 registers the observer with its lifecycle only if the current state
                // compares at or after INITIALIZED in the state enum's order. Otherwise it cancels
                // the scope passed to invoke, so this work ends instead of observing.
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                LifecycleObserver lifecycleObserver = (LifecycleObserver) this.captured;
                LifecycleRegistry lifecycleRegistry = lifecycleObserver.lifecycle;
                if (lifecycleRegistry.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycleRegistry.addObserver(lifecycleObserver);
                } else {
                    CoroutineUtils.cancel(coroutineScope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            case 4:
                // Tag 4 replaces the list's contents with the loyalty tiers; clear runs before
                // addAll so repeated runs do not append the tiers twice. A null settings value
                // leaves the list as it is.
                ResultKt.throwOnFailure(obj);
                LoyaltySettings loyaltySettings = (LoyaltySettings) ((MutableState) this.captured).getValue();
                if (loyaltySettings != null) {
                    ItemList itemList = (ItemList) this.receiver;
                    itemList.clear();
                    itemList.addAll(loyaltySettings.getTiers());
                }
                return Unit.INSTANCE;
            case 5:
                // Tag 5 logs the message of the throwable returned by exceptionOf under the
                // PlayBilling tag when there is one, and otherwise does nothing.
                CoroutineScope billingScope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                Throwable failure = RetryHelpers.exceptionOf(null);
                if (failure != null) {
                    Logger.log("rekonsiliasi gagal: ", failure.getMessage(), "PlayBilling");
                }
                return Unit.INSTANCE;
            case 6:
                // Tag 6 copies the sub-menu permission's state into the MutableState.
                ResultKt.throwOnFailure(obj);
                ((MutableState) this.captured).setValue(((SubMenuPermission) this.receiver).getState());
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                // Tag 7 reads the int from the state and launches a MonthlyReportCollector for it
                // in the view model's scope on the IO dispatcher. The launch is not awaited, so
                // this body returns Unit at once while the collector keeps running.
                ReportViewModel reportViewModel = (ReportViewModel) this.receiver;
                int intValue = ((Number) ((MutableState) this.captured).getValue()).intValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(reportViewModel), DispatcherHolder.IO, null, new MonthlyReportCollector(intValue, reportViewModel, null), 2);
                return Unit.INSTANCE;
            case 8:
                // Tag 8 builds a one-sheet XLSX workbook from the MonthlyReportRow list in the
                // state, hands it to saveWorkbook and returns that result. The sheet has a title
                // in row 0, headers in row 2, one row per entry from row 3, and a TOTAL row
                // straight after the last entry.
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.receiver;
                CategoriesState categoriesState = (CategoriesState) this.captured;
                ExcelExporter excelExporter = ExcelExporter.INSTANCE;
                List list = (List) categoriesState.getValue();
                // These getClass calls throw NullPointerException if the exporter, context or list
                // is null, before any workbook is built.
                excelExporter.getClass();
                context.getClass();
                list.getClass();
                XSSFWorkbook xSSFWorkbook = new XSSFWorkbook();
                XSSFSheet createSheet = xSSFWorkbook.createSheet("Laba Rugi Bulanan");
                CellStyle createTitleStyle = ExcelExporter.createTitleStyle(xSSFWorkbook);
                CellStyle createHeaderStyle = ExcelExporter.createHeaderStyle(xSSFWorkbook);
                CellStyle createDataStyle = ExcelExporter.createDataStyle(xSSFWorkbook);
                // The two data styles come from separate calls. createDataStyle is used for the
                // label and margin text, createDataStyle2 for the money columns, and the
                // right-aligned style derived below for transaction counts.
                CellStyle createDataStyle2 = ExcelExporter.createDataStyle(xSSFWorkbook);
                HorizontalAlignment horizontalAlignment = HorizontalAlignment.RIGHT;
                CellStyle rightAlignedStyle = ExcelUtils.withAlignment(createDataStyle2, horizontalAlignment, xSSFWorkbook, horizontalAlignment);
                XSSFRow createRow = createSheet.createRow(0);
                XSSFCell createCell = createRow.createCell(0);
                createCell.setCellValue("LABA RUGI BULANAN");
                createCell.setCellStyle(createTitleStyle);
                DigitFilter.mergeRegion(0, 0, 0, 8, createSheet);
                // Row 1 is left empty between the title row 0 and this header row 2.
                XSSFRow createRow2 = createSheet.createRow(2);
                String[] headers = {"Bulan", "Penjualan", "HPP", "Profit Kotor", "Refund", "Pengeluaran",
                        "Profit Bersih", "Margin (%)", "Jml Transaksi", "Pembelian (info)"};
                // The ten headers go into columns 0 through 9 of row 2, one per loop turn.
                int headerIndex = 0;
                int column = 0;
                // writeHeaderCell returns the index of the next header
                while (headerIndex < 10) {
                    headerIndex = ExcelUtils.writeHeaderCell(createRow2, column, headers[headerIndex], createHeaderStyle, headerIndex, 1);
                    column++;
                }
                Iterator it = list.iterator();
                // Data rows start at row 3, just under the headers. i ends as the first free row,
                // which the TOTAL row takes, so with an empty list the TOTAL row is row 3.
                int i = 3;
                while (it.hasNext()) {
                    MonthlyReportRow monthlyReportRow = (MonthlyReportRow) it.next();
                    XSSFRow createRow3 = createSheet.createRow(i);
                    // writeLabel fills column 0 with the label and returns the cell that then
                    // receives the sales amount; columns 2 to 9 are created explicitly after it.
                    XSSFCell createCell2 = DigitFilter.writeLabel(createRow3.createCell(0), monthlyReportRow.label, createDataStyle, createRow3, 1);
                    createCell2.setCellValue(monthlyReportRow.sales);
                    createCell2.setCellStyle(createDataStyle2);
                    XSSFCell createCell3 = createRow3.createCell(2);
                    createCell3.setCellValue(monthlyReportRow.cogs);
                    createCell3.setCellStyle(createDataStyle2);
                    XSSFCell createCell4 = createRow3.createCell(3);
                    createCell4.setCellValue(monthlyReportRow.grossProfit);
                    createCell4.setCellStyle(createDataStyle2);
                    XSSFCell createCell5 = createRow3.createCell(4);
                    createCell5.setCellValue(monthlyReportRow.refund);
                    createCell5.setCellStyle(createDataStyle2);
                    XSSFCell createCell6 = createRow3.createCell(5);
                    createCell6.setCellValue(monthlyReportRow.expenses);
                    createCell6.setCellStyle(createDataStyle2);
                    XSSFCell createCell7 = createRow3.createCell(6);
                    createCell7.setCellValue(monthlyReportRow.netProfit);
                    createCell7.setCellStyle(createDataStyle2);
                    XSSFCell createCell8 = createRow3.createCell(7);
                    // Margin is written as text, not as a number, so 12.5 becomes "12.50%".
                    // String.format uses the default locale here, so the decimal separator may be
                    // a comma.
                    createCell8.setCellValue(String.format("%.2f%%", Arrays.copyOf(new Object[]{monthlyReportRow.marginPercent}, 1)));
                    createCell8.setCellStyle(createDataStyle);
                    XSSFCell createCell9 = createRow3.createCell(8);
                    createCell9.setCellValue(monthlyReportRow.transactionCount);
                    // Transaction count gets the right-aligned style instead of the money style
                    // used by the other numeric columns.
                    createCell9.setCellStyle(rightAlignedStyle);
                    XSSFCell createCell10 = createRow3.createCell(9);
                    createCell10.setCellValue(monthlyReportRow.purchaseInfo);
                    createCell10.setCellStyle(createDataStyle2);
                    i++;
                }
                // Each total below is a separate pass over the list that sums one field. An empty
                // list gives zero in every total column.
                XSSFRow createRow4 = createSheet.createRow(i);
                XSSFCell writeTotalLabel = DigitFilter.writeTotalLabel(createRow4, 0, "TOTAL", createHeaderStyle, 1);
                double d = 0.0d;
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    d += ((MonthlyReportRow) it2.next()).sales;
                }
                writeTotalLabel.setCellValue(d);
                writeTotalLabel.setCellStyle(createDataStyle2);
                XSSFCell createCell11 = createRow4.createCell(2);
                double d2 = 0.0d;
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    d2 += ((MonthlyReportRow) it3.next()).cogs;
                }
                createCell11.setCellValue(d2);
                createCell11.setCellStyle(createDataStyle2);
                XSSFCell createCell12 = createRow4.createCell(3);
                double d3 = 0.0d;
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    d3 += ((MonthlyReportRow) it4.next()).grossProfit;
                }
                createCell12.setCellValue(d3);
                createCell12.setCellStyle(createDataStyle2);
                XSSFCell createCell13 = createRow4.createCell(4);
                double d4 = 0.0d;
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    d4 += ((MonthlyReportRow) it5.next()).refund;
                }
                createCell13.setCellValue(d4);
                createCell13.setCellStyle(createDataStyle2);
                XSSFCell createCell14 = createRow4.createCell(5);
                double d5 = 0.0d;
                Iterator it6 = list.iterator();
                while (it6.hasNext()) {
                    d5 += ((MonthlyReportRow) it6.next()).expenses;
                }
                createCell14.setCellValue(d5);
                createCell14.setCellStyle(createDataStyle2);
                XSSFCell createCell15 = createRow4.createCell(6);
                double d6 = 0.0d;
                Iterator it7 = list.iterator();
                while (it7.hasNext()) {
                    d6 += ((MonthlyReportRow) it7.next()).netProfit;
                }
                createCell15.setCellValue(d6);
                createCell15.setCellStyle(createDataStyle2);
                double d7 = 0.0d;
                Iterator it8 = list.iterator();
                while (it8.hasNext()) {
                    d7 += ((MonthlyReportRow) it8.next()).sales;
                }
                double d8 = 0.0d;
                Iterator it9 = list.iterator();
                while (it9.hasNext()) {
                    d8 += ((MonthlyReportRow) it9.next()).netProfit;
                }
                // The total margin is recomputed as summed net profit over summed sales rather
                // than by adding the per-row margins. For example, sales of 200000 and net profit
                // of 50000 give 25.00%. Zero or negative total sales yields 0 instead of dividing.
                double d9 = d7 > 0.0d ? (d8 / d7) * 100.0d : 0.0d;
                XSSFCell createCell16 = createRow4.createCell(7);
                createCell16.setCellValue(String.format("%.2f%%", Arrays.copyOf(new Object[]{d9}, 1)));
                createCell16.setCellStyle(createHeaderStyle);
                XSSFCell createCell17 = createRow4.createCell(8);
                int i2 = 0;
                Iterator it10 = list.iterator();
                while (it10.hasNext()) {
                    i2 += ((MonthlyReportRow) it10.next()).transactionCount;
                }
                createCell17.setCellValue(i2);
                createCell17.setCellStyle(rightAlignedStyle);
                XSSFCell createCell18 = createRow4.createCell(9);
                double d10 = 0.0d;
                Iterator it11 = list.iterator();
                while (it11.hasNext()) {
                    d10 += ((MonthlyReportRow) it11.next()).purchaseInfo;
                }
                createCell18.setCellValue(d10);
                createCell18.setCellStyle(createDataStyle2);
                // POI column widths are in 1/256 of a character. 3584 is 14 characters for the
                // label and count columns, 4608 is 18 for the money columns 1 to 6 and 9, and 3072
                // is 12 for the margin column.
                createSheet.setColumnWidth(0, 3584);
                for (int i3 = 1; i3 < 7; i3++) {
                    createSheet.setColumnWidth(i3, 4608);
                }
                createSheet.setColumnWidth(7, 3072);
                createSheet.setColumnWidth(8, 3584);
                createSheet.setColumnWidth(9, 4608);
                // The save result is returned instead of Unit, and invoke's tag-8 branch passes it
                // on.
                return ExcelExporter.saveWorkbook(context, xSSFWorkbook, "Laba_Rugi_Bulanan");
            case 9:
                ResultKt.throwOnFailure(obj);
                // Tag 9 builds a code from "KGU", the current time as HHmmss and a random number
                // from the range 10 to 99. For example, at 14:30:05 with 42 drawn the code is
                // KGU14300542.
                String format = DateFormats.formatNow(new SimpleDateFormat("HHmmss", Locale.getDefault()));
                StringBuilder sb3 = new StringBuilder("KGU");
                sb3.append(format);
                sb3.append(RangeRandom.random(new NumberRange(10, 99, 1)));
                String sb4 = sb3.toString();
                // The code is stored under the product unit's id in a new map rather than by
                // changing the current one, so the state receives a different object. A repeated
                // id replaces its earlier code.
                MutableState mutableState2 = (MutableState) this.captured;
                Map map = (Map) mutableState2.getValue();
                Long l = new Long(((ProductUnit) this.receiver).getId());
                // Throws NullPointerException here if the state holds null instead of a map.
                map.getClass();
                // An empty map becomes an immutable single-entry map. Otherwise a LinkedHashMap
                // copy keeps the existing order, adds a new id at the end and leaves an existing
                // id in its place.
                if (map.isEmpty()) {
                    map = Collections.singletonMap(l, sb4);
                    map.getClass();
                } else {
                    Map linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(l, sb4);
                    map = linkedHashMap;
                }
                mutableState2.setValue(map);
                return Unit.INSTANCE;
            case 10:
                // Tag 10 switches the payment mode state to FULL_PAYMENT whenever the Long is
                // non-null, whatever its value; null leaves the state unchanged.
                ResultKt.throwOnFailure(obj);
                if (((Long) this.receiver) != null) {
                    ((MutableState) this.captured).setValue(PaymentMode.FULL_PAYMENT);
                }
                return Unit.INSTANCE;
            case 11:
                // Tag 11 clears the cart first and then schedules a sync with the captured
                // context.
                ResultKt.throwOnFailure(obj);
                ((CartSummary) this.receiver).clearCart();
                SyncScheduler.schedule((Context) this.captured);
                return Unit.INSTANCE;
            case 12:
                // Tag 12 reports a saved printer. Mode "tspl" is shown as TSPL, and any other mode
                // is shown as ESC/POS, including "TSPL" in capitals because equals is
                // case-sensitive. For example, name P58 with mode tspl gives "P58 disimpan (mode
                // TSPL)".
                ResultKt.throwOnFailure(obj);
                PrinterConfig printerConfig = (PrinterConfig) this.receiver;
                ErrorDialogs errorDialogs = (ErrorDialogs) this.captured;
                String str = printerConfig.mode;
                String str2 = printerConfig.name;
                String str3 = str.equals("tspl") ? "TSPL" : "ESC/POS";
                StringBuilder sb5 = new StringBuilder();
                sb5.append(str2);
                sb5.append(" disimpan (mode ");
                sb5.append(str3);
                sb5.append(")");
                ErrorDialogs.show(errorDialogs, sb5.toString());
                return Unit.INSTANCE;
            case 13:
                // Tag 13 reports the outcome to the callback as FALSE with the exception's
                // message, which is null for exceptions created without one.
                ResultKt.throwOnFailure(obj);
                ((ResultCallback) this.receiver).onComplete(Boolean.FALSE, ((Exception) this.captured).getMessage());
                return Unit.INSTANCE;
            case 14:
                // Tag 14 stores the LinkedHashMap itself in the state, so the state then refers to
                // that same map object.
                ResultKt.throwOnFailure(obj);
                ((MutableState) this.captured).setValue((LinkedHashMap) this.receiver);
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(obj);
                // Tag 15 writes the amount into the state only when it differs from the current
                // value, skipping a redundant write. A NaN amount never compares equal, so it is
                // written every time.
                double d11 = ((PriceHolder) this.receiver).amount;
                MutableState mutableState3 = (MutableState) this.captured;
                if (d11 != ((Number) mutableState3.getValue()).doubleValue()) {
                    mutableState3.setValue(Double.valueOf(d11));
                }
                return Unit.INSTANCE;
            case 16:
                // Tag 16 runs the captured function and waits for its outcome on the calling
                // thread. It takes the Job from the receiver scope's context, throwing
                // NullPointerException if there is none, and creates a Deferred for the outcome.
                // It then starts DeferredBlock, which is handed the Deferred and the function,
                // with the default dispatcher, that Job and an UNDISPATCHED start.
                ResultKt.throwOnFailure(obj);
                Object result = null;
                ContextElement obj3 = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContextKeys.JOB);
                obj3.getClass();
                Job job = (Job) obj3;
                Deferred create = DeferredFactory.create();
                DeferredBlock block = new DeferredBlock(create, (Function2) this.captured, null, 24);
                BuildersKt.startCoroutine(CoroutineDispatchers.DEFAULT, job, CoroutineStart.UNDISPATCHED, block);
                // While the Deferred is incomplete, awaitOrSuspend is called, and its result is
                // returned from the first call that ends without InterruptedException. An
                // interrupt is swallowed, and the loop checks the state again and retries.
                while (create.getState() instanceof Incomplete) {
                    try {
                        // the call below may throw InterruptedException without declaring it
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        result = AwaitUtils.awaitOrSuspend(job, new AwaitContinuation(create, null, 20));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return result;
                }
                // Reached once the state is no longer incomplete, either before the first wait or
                // after interrupted ones. A failed state rethrows its cause unchanged through
                // sneakyThrow, and any other state is unwrapped into the result.
                Object state = create.getState();
                if (!(state instanceof Incomplete)) {
                    if (state instanceof FailedState) {
                        throw sneakyThrow(((FailedState) state).cause);
                    }
                    result = ResultUnwrap.unwrap(state);
                } else {
                    CoroutineErrors.fail("This job has not completed yet");
                }
                return result;
            case 17:
                // Tag 17 enqueues the captured string into the event sink passed to invoke as a
                // DEFAULT event.
                ResultKt.throwOnFailure(obj);
                ((EventSink) this.receiver).enqueueMessage(EventTypes.DEFAULT, (String) this.captured);
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure(obj);
                // Tag 18 yields true only when both matchers are the same object and the captured
                // one is neither a SkipMarker nor a SkipSentinel. Equal but distinct objects give
                // false, because == compares references.
                ItemMatcher itemMatcher = (ItemMatcher) this.receiver;
                ItemMatcher other = (ItemMatcher) this.captured;
                if (!(other instanceof SkipMarker) && !(other instanceof SkipSentinel) && itemMatcher == other) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 19:
                // Tag 19 sets a status text naming the branch license by its display name. It
                // falls back to the plain name only when the display name is null, so an empty
                // display name is still used.
                ResultKt.throwOnFailure(obj);
                MutableState mutableState4 = (MutableState) this.captured;
                BranchLicense branchLicense = (BranchLicense) this.receiver;
                String displayName = branchLicense.getDisplayName();
                if (displayName == null) {
                    displayName = branchLicense.getName();
                }
                mutableState4.setValue("Mengaktifkan " + displayName + "…");
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(obj);
                // Tag 20 shows the fixed error text followed by the supplier debt's remaining
                // amount as formatted by CurrencyFormatter.
                double remainingAmount = ((SupplierDebt) this.captured).getRemainingAmount();
                // getClass only null-checks the formatter instance; format itself is called
                // statically.
                CurrencyFormatter.INSTANCE.getClass();
                ErrorDialogs.showError((ErrorDialogs) this.receiver, "Pembayaran melebihi sisa hutang ".concat(CurrencyFormatter.format(remainingAmount)));
                return Unit.INSTANCE;
            default:
                // The default body (tag 21) builds a code the same way as tag 9, for example
                // KGU14300542. It stores the code in the state and then passes it to the callback,
                // so the state already holds the new code when the callback runs.
                ResultKt.throwOnFailure(obj);
                String format2 = DateFormats.formatNow(new SimpleDateFormat("HHmmss", Locale.getDefault()));
                StringBuilder sb6 = new StringBuilder("KGU");
                sb6.append(format2);
                sb6.append(RangeRandom.random(new NumberRange(10, 99, 1)));
                String sb7 = sb6.toString();
                ((MutableState) this.captured).setValue(sb7);
                ((Function1) this.receiver).invoke(sb7);
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type is never produced; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
