/*
 * Renders a payment summary panel from a large set of captured values and q16 state holders, and
 * picks its layout by variant. Variant 0 draws a full-width container whose content is a copy of
 * this object with variant 1. Every other variant draws the panel itself. The panel first reads
 * the holders to choose a headline label and amount. It then shows credit, voucher, down-payment,
 * debt and change lines. It ends with either a save-items button, or the pay button with its
 * enable rules and a confirmation dialog. Click handlers are stored through the composer and
 * rebuilt only when a checked input changes, and the q16 holders are only read in this file.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.PaymentMethod;
import id.selberel.pos.data.entity.Shift;
import id.selberel.pos.data.model.SplitPaymentEntry;
import id.selberel.pos.sync.MultiKasirManager;
import id.selberel.pos.sync.TransactionSyncHandler;
import id.selberel.pos.sync.client.SyncApiClient;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.DocumentNumberGenerator;
import id.selberel.pos.util.DrawerTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Composable body of the payment summary. Variant 0 wraps the content in a surface,
 * any other variant renders the totals, notices, action buttons and confirmation dialog.
 */
public final class PaymentSummaryContent implements oe4 {
    /**
     * Chooses the branch in m. A value of 0 builds the outer container and any other value renders
     * the panel body; the copy that branch 0 creates passes 1.
     */
    public final int variant;
    public final boolean showItemList;
    /**
     * A non-null value makes hasCustomer true for the save-items button and its label. It is also
     * a checked input for both click handlers.
     */
    public final Long customerId;
    /**
     * An empty list disables the save-items button, and in order mode it also disables the pay
     * button.
     */
    public final List cartItems;
    public final CartSummary cartSummary;
    public final double transactionTotal;
    public final b46 navController;
    public final PaymentState paymentState;
    public final boolean isSplitEnabled;
    /**
     * Its value is read as a Number and truncated by intValue for the split count, so 2.9 shows as
     * 2.
     */
    public final yd8 paymentValue;
    /**
     * Base amount for most figures: the headline, the voucher remainder, the pickup remainder, the
     * down-payment bounds, the split-sum target and the PAID confirmed amount.
     */
    public final double total;
    public final q16 discountType;
    public final List splitEntries;
    public final ChangeListener cartItemListener;
    public final double taxRate;
    public final double serviceCharge;
    public final double discountAmount;
    public final double totalDueAmount;
    public final DrawerTarget drawerValue;
    public final CustomerDepositViewModel receiptSettings;
    public final Context appContext;
    /**
     * Copied into the local paidCash. That copy drives the change and debt lines, the pay rule
     * against maximumPayment, and the values handed to the pay handler and the dialog.
     */
    public final double cashAmount;
    public final double shippingFee;
    /**
     * A positive value switches the headline to maximumPayment and shows the credit notice in
     * credit mode. If it exceeds the creditLimit value, the pay button stays disabled.
     */
    public final double remainingDebt;
    /**
     * Becomes the headline amount when remainingDebt is positive and no earlier label case
     * applies. Without a suitable customer, paidCash must reach it before paying is allowed.
     */
    public final double maximumPayment;
    public final long offlineStoreId;
    public final MultiKasirManager kasirManager;
    public final long offlineTerminalId;
    public final DocumentNumberGenerator numberGenerator;
    /**
     * Copied into the local changeAmount. It is shown as change only when both it and cashAmount
     * are positive and the debt line does not take precedence.
     */
    public final double overpaymentAmount;
    public final double minimumPayment;
    public final double outstandingTotal;
    public final Long customerRef;
    public final Long appPrintId;
    public final boolean offlineSyncEnabled;
    public final ErrorDialogs errorHandler;
    public final js2 scope;
    public final TransactionSyncHandler syncHandler;
    public final SyncApiClient syncApiClient;
    public final boolean requiresApproval;
    public final SyncListener syncListener;
    public final long offlinePrintId;
    public final double orderTotal;
    public final PaymentRepository paymentRepository;
    public final Shift currentShift;
    public final SettingsStore settingsStore;
    public final StockBatchViewModel stockViewModel;
    public final ProductRepository productRepository;
    /**
     * Turns on the credit-limit notice, together with a positive remainingDebt within the
     * creditLimit value. It has no other effect in this file.
     */
    public final boolean isCreditMode;
    /**
     * Shown as the debt part of the debt line only when it is positive and a selected customer is
     * in PARTIAL_PAYMENT mode.
     */
    public final double debtAmount;
    /**
     * Boolean order-mode flag. When true it overrides the headline, hides the split count control,
     * selects the order pay rule and the fixed button colour.
     */
    public final q16 isPartialPayment;
    /**
     * String status compared with "PARTIAL", "PAID" and "UNPAID" through lx4.h. It only matters
     * while isPartialPayment is true, except for the dialog's confirmed amount, which reads it
     * regardless.
     */
    public final q16 paymentStatus;
    /**
     * Down-payment text, parsed in four places: the headline, the pickup remainder, the pay rule
     * and the dialog. A null parse result is treated as 0.0 each time.
     */
    public final q16 partialAmountText;
    /**
     * Holds a Customer or null. It is checked in the headline, the debt line, the order-mode and
     * single-method pay rules, and the dialog method label.
     */
    public final q16 selectedCustomer;
    /**
     * Holds a PaymentMode. PARTIAL_PAYMENT and FULL_CREDIT change the headline, the debt line, the
     * pay rule and the dialog label, each only when a customer is selected.
     */
    public final q16 paymentType;
    /**
     * Its value, read through xp6.c, is the upper bound on remainingDebt both for the credit
     * notice and for enabling the pay button.
     */
    public final q16 creditLimit;
    public final q16 selectedVoucher;
    public final q16 customerList;
    public final q16 customerFilter;
    /**
     * While true the save-items button is disabled. It is also passed to the button label and to
     * the save handler.
     */
    public final q16 isSaving;
    public final q16 customerDraft;
    /**
     * In order mode with status PAID, this note can stand in for a selected customer when bj8.L
     * returns false for it.
     */
    public final q16 customerNote;
    public final q16 discountPercent;
    public final q16 discountMode;
    /**
     * Passed to the save-items label, the pay handler and the confirm button. It does not change
     * any enable rule in this file.
     */
    public final boolean showCreditHint;
    /**
     * Used only as a checked input and a constructor value for PayButtonClick.
     */
    public final boolean showPreview;
    /**
     * Read on each pass to decide whether the confirmation dialog is drawn. The dismiss action and
     * the confirm button receive the holder itself.
     */
    public final q16 showConfirmDialog;
    /**
     * While true the pay button is disabled. It is also passed to PayButtonLabel, the pay handler
     * and the confirm button.
     */
    public final q16 isProcessing;
    public final q16 bankName;
    public final q16 cardNumber;
    public final q16 creditTerm;
    /**
     * Holds a nullable Long. In order mode a null value disables paying.
     */
    public final q16 dueDate;
    public final q16 invoiceNote;
    /**
     * Holds a PaymentMethod or null. Null blocks the single-method pay rule unless a customer is
     * in FULL_CREDIT mode, and its d() text labels the dialog.
     */
    public final q16 selectedPaymentMethod;
    public final q16 loyaltyPoints;
    public final q16 loyaltyEnabled;
    public final q16 couponCode;
    public final q16 couponValid;
    /**
     * While its Boolean value is true the pay button is disabled in every mode. It also feeds the
     * pay button label.
     */
    public final q16 taxIncluded;
    public final q16 serviceEnabled;
    public final q16 tipAmount;
    /**
     * Selects the split rule for enabling the pay button and the split label in the dialog. Order
     * mode is checked first and overrides it.
     */
    public final q16 isSplitPayment;
    /**
     * Holds a List of SplitPaymentEntry. Its g() marks an entry as valid, and b() gives the amount
     * that counts toward the total.
     */
    public final q16 splitPayments;
    public final q16 paymentHints;
    public final q16 printerState;
    public final q16 cashDrawerOpen;
    public final q16 receiptOptions;

    /**
     * Stores every argument unchanged. Variant comes last, so branch 0 can build the same panel
     * with variant 1 while passing every other value straight through.
     */
    public PaymentSummaryContent(boolean showItemList, Long customerId, List cartItems, CartSummary cartSummary,
            double transactionTotal, b46 navController, PaymentState paymentState, boolean isSplitEnabled,
            yd8 paymentValue, double total, q16 discountType, List splitEntries, ChangeListener cartItemListener,
            double taxRate, double serviceCharge, double discountAmount, double totalDueAmount,
            DrawerTarget drawerValue, CustomerDepositViewModel receiptSettings, Context appContext, double cashAmount,
            double shippingFee, double remainingDebt, double maximumPayment, long offlineStoreId,
            MultiKasirManager kasirManager, long offlineTerminalId, DocumentNumberGenerator numberGenerator,
            double overpaymentAmount, double minimumPayment, double outstandingTotal, Long customerRef,
            Long appPrintId, boolean offlineSyncEnabled, ErrorDialogs errorHandler, js2 scope,
            TransactionSyncHandler syncHandler, SyncApiClient syncApiClient, boolean requiresApproval,
            SyncListener syncListener, long offlinePrintId, double orderTotal, PaymentRepository paymentRepository,
            Shift currentShift, SettingsStore settingsStore, StockBatchViewModel stockViewModel,
            ProductRepository productRepository, boolean isCreditMode, double debtAmount, q16 isPartialPayment,
            q16 paymentStatus, q16 partialAmountText, q16 selectedCustomer, q16 paymentType, q16 creditLimit,
            q16 selectedVoucher, q16 customerList, q16 customerFilter, q16 isSaving, q16 customerDraft,
            q16 customerNote, q16 discountPercent, q16 discountMode, boolean showCreditHint, boolean showPreview,
            q16 showConfirmDialog, q16 isProcessing, q16 bankName, q16 cardNumber, q16 creditTerm, q16 dueDate,
            q16 invoiceNote, q16 selectedPaymentMethod, q16 loyaltyPoints, q16 loyaltyEnabled, q16 couponCode,
            q16 couponValid, q16 taxIncluded, q16 serviceEnabled, q16 tipAmount, q16 isSplitPayment,
            q16 splitPayments, q16 paymentHints, q16 printerState, q16 cashDrawerOpen, q16 receiptOptions,
            int variant) {
        this.variant = variant;
        this.showItemList = showItemList;
        this.customerId = customerId;
        this.cartItems = cartItems;
        this.cartSummary = cartSummary;
        this.transactionTotal = transactionTotal;
        this.navController = navController;
        this.paymentState = paymentState;
        this.isSplitEnabled = isSplitEnabled;
        this.paymentValue = paymentValue;
        this.total = total;
        this.discountType = discountType;
        this.splitEntries = splitEntries;
        this.cartItemListener = cartItemListener;
        this.taxRate = taxRate;
        this.serviceCharge = serviceCharge;
        this.discountAmount = discountAmount;
        this.totalDueAmount = totalDueAmount;
        this.drawerValue = drawerValue;
        this.receiptSettings = receiptSettings;
        this.appContext = appContext;
        this.cashAmount = cashAmount;
        this.shippingFee = shippingFee;
        this.remainingDebt = remainingDebt;
        this.maximumPayment = maximumPayment;
        this.offlineStoreId = offlineStoreId;
        this.kasirManager = kasirManager;
        this.offlineTerminalId = offlineTerminalId;
        this.numberGenerator = numberGenerator;
        this.overpaymentAmount = overpaymentAmount;
        this.minimumPayment = minimumPayment;
        this.outstandingTotal = outstandingTotal;
        this.customerRef = customerRef;
        this.appPrintId = appPrintId;
        this.offlineSyncEnabled = offlineSyncEnabled;
        this.errorHandler = errorHandler;
        this.scope = scope;
        this.syncHandler = syncHandler;
        this.syncApiClient = syncApiClient;
        this.requiresApproval = requiresApproval;
        this.syncListener = syncListener;
        this.offlinePrintId = offlinePrintId;
        this.orderTotal = orderTotal;
        this.paymentRepository = paymentRepository;
        this.currentShift = currentShift;
        this.settingsStore = settingsStore;
        this.stockViewModel = stockViewModel;
        this.productRepository = productRepository;
        this.isCreditMode = isCreditMode;
        this.debtAmount = debtAmount;
        this.isPartialPayment = isPartialPayment;
        this.paymentStatus = paymentStatus;
        this.partialAmountText = partialAmountText;
        this.selectedCustomer = selectedCustomer;
        this.paymentType = paymentType;
        this.creditLimit = creditLimit;
        this.selectedVoucher = selectedVoucher;
        this.customerList = customerList;
        this.customerFilter = customerFilter;
        this.isSaving = isSaving;
        this.customerDraft = customerDraft;
        this.customerNote = customerNote;
        this.discountPercent = discountPercent;
        this.discountMode = discountMode;
        this.showCreditHint = showCreditHint;
        this.showPreview = showPreview;
        this.showConfirmDialog = showConfirmDialog;
        this.isProcessing = isProcessing;
        this.bankName = bankName;
        this.cardNumber = cardNumber;
        this.creditTerm = creditTerm;
        this.dueDate = dueDate;
        this.invoiceNote = invoiceNote;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.loyaltyPoints = loyaltyPoints;
        this.loyaltyEnabled = loyaltyEnabled;
        this.couponCode = couponCode;
        this.couponValid = couponValid;
        this.taxIncluded = taxIncluded;
        this.serviceEnabled = serviceEnabled;
        this.tipAmount = tipAmount;
        this.isSplitPayment = isSplitPayment;
        this.splitPayments = splitPayments;
        this.paymentHints = paymentHints;
        this.printerState = printerState;
        this.cashDrawerOpen = cashDrawerOpen;
        this.receiptOptions = receiptOptions;
    }

    /**
     * Draws the panel for the given composer and change flags and returns h99.a. Both branches
     * cast the two arguments the same way and call Y instead of drawing when V returns false.
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // unit is returned from both branches. modifier is the base that every layout modifier
        // below is built from.
        kotlin.Unit unit = h99.a;
        rv5 modifier = rv5.c;
        switch (variant) {
            case 0:
                {
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    // Passes the lowest bit of changed and whether its two low bits differ from 2.
                    // For example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Full-width container using the p field of the pc2.a value, with the
                        // numbers 3.0F and 8.0F. Its content is a new instance with variant 1, so
                        // the default branch below renders inside it with identical captured
                        // values.
                        yo8.a(i98.f(modifier, 1.0F), null, ((nc2) composer.k(pc2.a)).p, 0L, 3.0F, 8.0F, null,
                                tra.h(-1723748146,
                                new PaymentSummaryContent(showItemList, customerId, cartItems, cartSummary,
                                transactionTotal, navController, paymentState, isSplitEnabled, paymentValue, total,
                                discountType, splitEntries, cartItemListener, taxRate, serviceCharge, discountAmount,
                                totalDueAmount, drawerValue, receiptSettings, appContext, cashAmount, shippingFee,
                                remainingDebt, maximumPayment, offlineStoreId, kasirManager, offlineTerminalId,
                                numberGenerator, overpaymentAmount, minimumPayment, outstandingTotal, customerRef,
                                appPrintId, offlineSyncEnabled, errorHandler, scope, syncHandler, syncApiClient,
                                requiresApproval, syncListener, offlinePrintId, orderTotal, paymentRepository,
                                currentShift, settingsStore, stockViewModel, productRepository, isCreditMode,
                                debtAmount, isPartialPayment, paymentStatus, partialAmountText, selectedCustomer,
                                paymentType, creditLimit, selectedVoucher, customerList, customerFilter, isSaving,
                                customerDraft, customerNote, discountPercent, discountMode, showCreditHint,
                                showPreview, showConfirmDialog, isProcessing, bankName, cardNumber, creditTerm,
                                dueDate, invoiceNote, selectedPaymentMethod, loyaltyPoints, loyaltyEnabled,
                                couponCode, couponValid, taxIncluded, serviceEnabled, tipAmount, isSplitPayment,
                                splitPayments, paymentHints, printerState, cashDrawerOpen, receiptOptions, 1),
                                composer), composer, 12804102, 74);
                    } else {
                        // Reached when V returns false, so the container is not built on this
                        // pass.
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    // Same change-flag check as branch 0. The whole panel body sits inside it.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Full-width base with nua.i applied using 16.0F. outerModifier then adds
                        // one more value computed from the composer through t5a.b.
                        uv5 paddedModifier = nua.i(i98.f(modifier, 1.0F), 16.0F);
                        uv5 outerModifier = nua.m(paddedModifier, 0.0F, 0.0F, 0.0F,
                                t5a.b(t4a.i(composer).e, composer).b(), 7);
                        ht verticalArrangement = o97.i;
                        le0 horizontalAlignment = ba2.x0;
                        // Outer column node
                        dd2 outerPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int outerKeyHash = Long.hashCode(composer.T);
                        bs6 outerLocals = composer.m();
                        uv5 outerMaterialized = dsa.h(composer, outerModifier);
                        hk2.m.getClass();
                        // A single node factory is shared by all three nodes below.
                        al2 nodeFactory = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // These setter references are kept in locals so the row and the inner
                        // column can reuse them. r72.v below takes the key-hash setter and the
                        // apply step in one call.
                        rm setMeasurePolicy = gk2.f;
                        kx4.l(setMeasurePolicy, composer, outerPolicy);
                        rm setLocals = gk2.e;
                        kx4.l(setLocals, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        rm setKeyHash = gk2.g;
                        kx4.l(setKeyHash, composer, outerKeyHashBoxed);
                        zg applyKeyHash = gk2.h;
                        kx4.k(applyKeyHash, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, outerMaterialized);
                        // Row node
                        uv5 rowModifier = i98.f(modifier, 1.0F);
                        // The row policy comes from o97.Z and ba2.v0 with flags 54. Its modifier
                        // is full width only, without the outer padding.
                        yr7 rowPolicy = xr7.a(o97.Z, ba2.v0, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        bs6 rowLocals = composer.m();
                        uv5 rowMaterialized = dsa.h(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, rowPolicy);
                        kx4.l(setLocals, composer, rowLocals);
                        r72.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        kx4.l(setModifier, composer, rowMaterialized);
                        // Inner column node
                        dd2 innerPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.T);
                        bs6 innerLocals = composer.m();
                        uv5 innerMaterialized = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, innerPolicy);
                        kx4.l(setLocals, composer, innerLocals);
                        r72.v(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        kx4.l(setModifier, composer, innerMaterialized);
                        // Headline label and amount. Order mode wins first, then a selected
                        // customer in PARTIAL_PAYMENT or FULL_CREDIT mode, then a positive
                        // remainingDebt, and the plain total last. For example, no customer with
                        // remainingDebt 20000 shows "Total Harus Dibayar" with maximumPayment. The
                        // same state with a customer in FULL_CREDIT shows "Total Hutang" with
                        // total.
                        boolean partialMode = (Boolean) isPartialPayment.getValue();
                        // Stays 0.0 unless the dialog branch below assigns it.
                        double confirmedPaidAmount = 0.0;
                        String totalLabel;
                        double displayedAmount;
                        if (partialMode) {
                            String status = (String) paymentStatus.getValue();
                            if (lx4.h(status, "PARTIAL")) {
                                String amountText = (String) partialAmountText.getValue();
                                // The text is passed to yl4.f with the pattern \\D and an empty
                                // replacement. Whenever yl4.f gives null, the headline shows zero.
                                Double parsed = yl4.f("\\D", amountText, amountText, "");
                                displayedAmount = parsed != null ? parsed.doubleValue() : 0.0;
                                totalLabel = "Bayar DP";
                            } else {
                                // Any status other than PARTIAL or PAID, such as UNPAID, gets
                                // "Total Pesanan". All the non-PARTIAL cases show total.
                                totalLabel = lx4.h(status, "PAID") ? "Bayar Lunas" : "Total Pesanan";
                                displayedAmount = total;
                            }
                        } else if ((Customer) selectedCustomer.getValue() != null
                                && (PaymentMode) paymentType.getValue() == PaymentMode.PARTIAL_PAYMENT) {
                            totalLabel = "Total Transaksi";
                            displayedAmount = total;
                        } else if ((Customer) selectedCustomer.getValue() != null
                                && (PaymentMode) paymentType.getValue() == PaymentMode.FULL_CREDIT) {
                            totalLabel = "Total Hutang";
                            displayedAmount = total;
                        } else if (remainingDebt > 0.0) {
                            totalLabel = "Total Harus Dibayar";
                            displayedAmount = maximumPayment;
                        } else {
                            totalLabel = "Total Pembayaran";
                            displayedAmount = total;
                        }
                        iy8 labelStyle = dka.o(composer).k;
                        mx8.b(totalLabel, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 0, 0, 131066);
                        // The amount is formatted by CurrencyFormatter.a and drawn under the label
                        // with the f style and weight za4.r0.
                        String formattedAmount = CurrencyFormatter.a(displayedAmount);
                        iy8 amountStyle = dka.o(composer).f;
                        za4 boldWeight = za4.r0;
                        mx8.b(formattedAmount, null, dka.l(composer).a, 0L, boldWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, amountStyle, composer, 1572864, 0, 131002);
                        // The credit notice needs credit mode and 0 < remainingDebt <= the
                        // creditLimit value. With a limit of 500000, a debt of 200000 shows it. A
                        // debt of 600000 hides it and also fails the pay-button gate below.
                        if (isCreditMode && remainingDebt > 0.0 && remainingDebt <= xp6.c(creditLimit)) {
                            // Every branch in this method, empty else branches included, calls e0
                            // with its own constant and then q(false). The two sides of each
                            // condition therefore differ only in the constant passed.
                            composer.e0(49658730);
                            long noticeColor = gc2.c(0.1F, jra.c(4293284096L));
                            qr7 noticeShape = rr7.a(10.0F);
                            // Full width with 8.0F applied through nua.m and a 10.0F rr7 shape.
                            // CreditLimitNotice receives total and remainingDebt.
                            yo8.a(nua.m(i98.f(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), noticeShape, noticeColor,
                                    0L, 0.0F, 0.0F, null,
                                    tra.h(-1059535480, new CreditLimitNotice(total, remainingDebt, 2, (byte) 0),
                                    composer), composer, 12583302, 120);
                            composer.q(false);
                        } else {
                            composer.e0(52142884);
                            composer.q(false);
                        }
                        // The voucher is an ok6 whose c field is read as the name and whose f
                        // field is read as a Number amount. The notice receives total minus that
                        // amount.
                        ok6 voucher = (ok6) selectedVoucher.getValue();
                        if (voucher == null) {
                            composer.e0(52531344);
                            composer.q(false);
                        } else {
                            composer.e0(52531345);
                            String voucherName = (String) voucher.c;
                            double voucherAmount = ((Number) voucher.f).doubleValue();
                            long noticeColor = gc2.c(0.1F, jra.c(4286331629L));
                            qr7 noticeShape = rr7.a(10.0F);
                            yo8.a(nua.m(i98.f(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), noticeShape, noticeColor,
                                    0L, 0.0F, 0.0F, null,
                                    tra.h(-598033001, new VoucherNotice(voucherName, voucherAmount,
                                    total - voucherAmount), composer), composer, 12583302, 120);
                            composer.q(false);
                        }
                        // The pickup remainder repeats the headline's PARTIAL check and parse, and
                        // remainingAtPickup is clamped at zero. Total 150000 with a 50000 down
                        // payment shows 100000, and a 200000 down payment shows 0.
                        if ((Boolean) isPartialPayment.getValue()
                                && lx4.h((String) paymentStatus.getValue(), "PARTIAL")) {
                            composer.e0(54630479);
                            String amountText = (String) partialAmountText.getValue();
                            Double parsed = yl4.f("\\D", amountText, amountText, "");
                            double downPayment;
                            if (parsed != null) {
                                downPayment = parsed;
                            } else {
                                downPayment = 0.0;
                            }
                            double remainingAtPickup = total - downPayment;
                            if (remainingAtPickup < 0.0) {
                                remainingAtPickup = 0.0;
                            }
                            // No line is drawn when the parsed down payment is zero or yl4.f gave
                            // null.
                            if (downPayment > 0.0) {
                                composer.e0(54895653);
                                String remainingText = "Sisa bayar saat pengambilan: "
                                        .concat(CurrencyFormatter.a(remainingAtPickup));
                                iy8 smallStyle = dka.o(composer).l;
                                mx8.b(remainingText, null, jra.c(4294940672L), 0L, za4.Z, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, smallStyle, composer, 1573248, 0, 131002);
                                composer.q(false);
                            } else {
                                composer.e0(55297444);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            composer.e0(55327204);
                            composer.q(false);
                        }
                        // The debt line wins over the change line. It needs a customer,
                        // PARTIAL_PAYMENT mode and debtAmount above zero; for example, cash 30000
                        // and debt 70000 appear together in one line. Only otherwise is change
                        // shown, and only when both cash and change are positive.
                        Customer customer = (Customer) selectedCustomer.getValue();
                        // These local copies are reused later in the pay handler's input checks
                        // and constructor, and in the dialog.
                        double paidCash = cashAmount;
                        double changeAmount = overpaymentAmount;
                        double debt;
                        // debt is assigned inside the condition, so short-circuit && reads
                        // debtAmount only after the customer and mode checks pass.
                        if (customer != null && (PaymentMode) paymentType.getValue() == PaymentMode.PARTIAL_PAYMENT
                                && (debt = debtAmount) > 0.0) {
                            composer.e0(55562308);
                            String debtText = bh0.i("Dibayar: ", CurrencyFormatter.a(paidCash), " \u2022 Hutang: ",
                                    CurrencyFormatter.a(debt));
                            iy8 smallStyle = dka.o(composer).l;
                            mx8.b(debtText, null, dka.l(composer).w, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0,
                                    0, smallStyle, composer, 1572864, 0, 131002);
                            composer.q(false);
                        } else if (paidCash > 0.0 && changeAmount > 0.0) {
                            composer.e0(56082457);
                            String changeText = "Kembalian: ".concat(CurrencyFormatter.a(changeAmount));
                            iy8 smallStyle = dka.o(composer).l;
                            mx8.b(changeText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, smallStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            composer.e0(56399556);
                            composer.q(false);
                        }
                        // Adds a 12.0F gap before the button area.
                        gpa.a(composer, no5.y(composer, true, true, modifier, 12.0F));
                        // Compared with the result of composer.S() to tell whether a handler was
                        // stored on an earlier pass. Each handler is built only when the slot
                        // holds this value or a checked input changed.
                        Object emptySlot = nk2.a;
                        // Save-items path. This branch draws only the save button, so the split
                        // count, the pay button and the dialog never appear while showItemList is
                        // true.
                        if (showItemList) {
                            composer.e0(-1611461123);
                            boolean hasCustomer;
                            if (customerId != null) {
                                hasCustomer = true;
                            } else {
                                hasCustomer = false;
                            }
                            // The non-short-circuit | makes every check call run even after an
                            // earlier one returns true. Doubles are passed to c, Booleans to h,
                            // nullable Longs to g and objects to i.
                            boolean inputsChanged = composer.i(cartItems) | composer.i(cartSummary)
                                    | composer.c(transactionTotal) | composer.h(hasCustomer)
                                    | composer.i(navController) | composer.g(customerId) | composer.i(paymentState);
                            Object onSave = composer.S();
                            // SaveItemsClick is rebuilt when any check returned true or nothing
                            // was stored yet. It is then stored with o0, so later passes read it
                            // back through S.
                            if (inputsChanged || onSave == emptySlot) {
                                onSave = new SaveItemsClick(cartItems, customerId, paymentState, transactionTotal,
                                        customerList, customerFilter, isSaving, cartSummary, hasCustomer,
                                        navController, customerDraft, selectedCustomer, customerNote, discountPercent,
                                        discountMode);
                                composer.o0(onSave);
                            }
                            Collection items = cartItems;
                            // Enabled only while isSaving is false and cartItems is non-empty.
                            // SaveItemsButtonLabel receives hasCustomer, showCreditHint and
                            // isSaving.
                            yma.a((yd4) onSave, i98.f(modifier, 1.0F), !(Boolean) isSaving.getValue() && !items.isEmpty(),
                                    rr7.a(10.0F), null, null, null, null,
                                    tra.h(1744048749, new SaveItemsButtonLabel(hasCustomer, showCreditHint, isSaving, 1),
                                    composer), composer, 805306416, 496);
                            composer.q(false);
                        } else {
                            composer.e0(-1599898278);
                            // The split count control appears only when split is enabled and order
                            // mode is off. SplitCountClick takes only navController, so that is
                            // the only input checked.
                            if (isSplitEnabled && !(Boolean) isPartialPayment.getValue()) {
                                composer.e0(-1478743892);
                                int count = ((Number) paymentValue.getValue()).intValue();
                                boolean navChanged = composer.i(navController);
                                Object onCountClick = composer.S();
                                if (navChanged || onCountClick == emptySlot) {
                                    onCountClick = new SplitCountClick(navController, 7);
                                    composer.o0(onCountClick);
                                }
                                xsa.a(count, (yd4) onCountClick, nua.m(i98.f(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                                        composer, 3120);
                                composer.q(false);
                            } else {
                                composer.e0(-1478284534);
                                composer.q(false);
                            }
                            // Input checks for PayButtonClick: the captured fields plus the locals
                            // paidCash and changeAmount. Among the q16 holders, only paymentValue
                            // and discountType are checked, so a new value inside any other holder
                            // does not rebuild the handler.
                            boolean inputsChanged = composer.g(paymentValue) | composer.i(cartItems) | composer.c(total)
                                    | composer.g(discountType) | composer.i(splitEntries)
                                    | composer.i(cartItemListener) | composer.c(taxRate) | composer.c(serviceCharge)
                                    | composer.c(discountAmount) | composer.c(totalDueAmount)
                                    | composer.c(transactionTotal) | composer.i(drawerValue)
                                    | composer.i(receiptSettings) | composer.i(cartSummary) | composer.i(appContext)
                                    | composer.i(navController) | composer.c(paidCash) | composer.c(shippingFee)
                                    | composer.c(remainingDebt) | composer.c(maximumPayment)
                                    | composer.f(offlineStoreId) | composer.i(kasirManager) | composer.g(customerId)
                                    | composer.f(offlineTerminalId) | composer.i(numberGenerator)
                                    | composer.c(changeAmount) | composer.c(minimumPayment)
                                    | composer.c(outstandingTotal) | composer.g(customerRef) | composer.g(appPrintId)
                                    | composer.h(offlineSyncEnabled) | composer.i(errorHandler) | composer.i(scope)
                                    | composer.i(syncHandler) | composer.i(syncApiClient)
                                    | composer.h(requiresApproval) | composer.i(syncListener)
                                    | composer.f(offlinePrintId) | composer.c(orderTotal) | composer.i(paymentState)
                                    | composer.i(paymentRepository) | composer.i(currentShift)
                                    | composer.i(settingsStore) | composer.i(stockViewModel)
                                    | composer.i(productRepository) | composer.h(showPreview)
                                    | composer.h(isSplitEnabled) | composer.h(showCreditHint);
                            Object onPay = composer.S();
                            if (inputsChanged || onPay == emptySlot) {
                                onPay = new PayButtonClick(showPreview, showConfirmDialog, isSplitEnabled, cartItems,
                                        total, splitEntries, cartItemListener, taxRate, serviceCharge, discountAmount,
                                        totalDueAmount, transactionTotal, drawerValue, showCreditHint, paidCash,
                                        shippingFee, remainingDebt, maximumPayment, offlineStoreId, appContext,
                                        kasirManager, customerId, offlineTerminalId, numberGenerator, changeAmount,
                                        minimumPayment, outstandingTotal, customerRef, appPrintId, offlineSyncEnabled,
                                        errorHandler, scope, settingsStore, isProcessing, isPartialPayment,
                                        paymentValue, bankName, cardNumber, creditTerm, customerList, customerFilter,
                                        selectedCustomer, customerNote, dueDate, paymentStatus, partialAmountText,
                                        invoiceNote, selectedPaymentMethod, discountType, loyaltyPoints,
                                        loyaltyEnabled, couponCode, couponValid, taxIncluded, serviceEnabled,
                                        tipAmount, cartSummary, navController, receiptSettings, discountMode,
                                        paymentType, isSplitPayment, splitPayments, paymentHints, customerDraft,
                                        discountPercent, syncHandler, syncApiClient, requiresApproval, syncListener,
                                        offlinePrintId, orderTotal, paymentState, printerState, cashDrawerOpen,
                                        paymentRepository, currentShift, receiptOptions, stockViewModel,
                                        productRepository);
                                composer.o0(onPay);
                            }
                            yd4 payClick = (yd4) onPay;
                            uv5 payModifier = i98.f(modifier, 1.0F);
                            boolean payEnabled;
                            // Common gate for every mode: not processing, the taxIncluded value
                            // false, and remainingDebt not above the creditLimit value. Failing
                            // any of these disables the button before the mode rules run.
                            if (!(Boolean) isProcessing.getValue() && !(Boolean) taxIncluded.getValue()
                                    && remainingDebt <= xp6.c(creditLimit)) {
                                // Order mode is checked before split mode, so split entries are
                                // ignored whenever isPartialPayment is true.
                                if ((Boolean) isPartialPayment.getValue()) {
                                    // Order mode: needs a customer, a due date, a valid down payment and items
                                    boolean hasCustomer = lx4.h((String) paymentStatus.getValue(), "PAID")
                                            ? (Customer) selectedCustomer.getValue() != null
                                                    || !bj8.L((String) customerNote.getValue())
                                            : (Customer) selectedCustomer.getValue() != null;
                                    boolean hasDueDate = (Long) dueDate.getValue() != null;
                                    boolean validAmount;
                                    if (lx4.h((String) paymentStatus.getValue(), "PARTIAL")) {
                                        String amountText = (String) partialAmountText.getValue();
                                        Double parsed = yl4.f("\\D", amountText, amountText, "");
                                        double downPayment;
                                        if (parsed != null) {
                                            downPayment = parsed;
                                        } else {
                                            downPayment = 0.0;
                                        }
                                        // The down payment must be strictly between zero and
                                        // total. With total 100000, 40000 passes, while 0 and
                                        // 100000 both fail. PAID and UNPAID skip this test.
                                        validAmount = downPayment > 0.0 && downPayment < total;
                                    } else {
                                        validAmount = true;
                                    }
                                    payEnabled = hasCustomer && hasDueDate && validAmount && !cartItems.isEmpty();
                                } else if ((Boolean) isSplitPayment.getValue()) {
                                    // Split payment: every entry valid, at least two of them, covering the total
                                    Iterable entries = (List) splitPayments.getValue();
                                    // validEntries keeps the entries whose g() is true. Only their
                                    // b() amounts are summed below.
                                    ArrayList validEntries = new ArrayList<>();
                                    for (Object entry : entries) {
                                        if (((SplitPaymentEntry) entry).g()) {
                                            validEntries.add(entry);
                                        }
                                    }
                                    boolean allValid;
                                    // allValid is false for an empty list and stops at the first
                                    // entry whose g() is false.
                                    if (!((List) splitPayments.getValue()).isEmpty()) {
                                        List currentEntries = (List) splitPayments.getValue();
                                        allValid = true;
                                        Iterator iterator = currentEntries.iterator();
                                        while (iterator.hasNext()) {
                                            if (!((SplitPaymentEntry) iterator.next()).g()) {
                                                allValid = false;
                                                break;
                                            }
                                        }
                                    } else {
                                        allValid = false;
                                    }
                                    int size = validEntries.size();
                                    double paidSum = 0.0;
                                    int index = 0;
                                    while (index < size) {
                                        Object entry = validEntries.get(index);
                                        index++;
                                        paidSum = ((SplitPaymentEntry) entry).b() + paidSum;
                                    }
                                    boolean enoughEntries = validEntries.size() >= 2;
                                    // Two valid entries of 60000 and 40000 against a total of
                                    // 100000 enable paying. A single valid entry of 100000 does
                                    // not, because at least two are required.
                                    payEnabled = allValid && paidSum >= total && enoughEntries;
                                } else if ((PaymentMethod) selectedPaymentMethod.getValue() == null
                                        && ((Customer) selectedCustomer.getValue() == null
                                        || (PaymentMode) paymentType.getValue() != PaymentMode.FULL_CREDIT)
                                        || !(paidCash >= maximumPayment) && ((Customer) selectedCustomer.getValue() == null
                                        || !(paidCash > 0.0)
                                        && (PaymentMode) paymentType.getValue() != PaymentMode.FULL_CREDIT)) {
                                    payEnabled = false;
                                } else {
                                    payEnabled = true;
                                }
                            } else {
                                payEnabled = false;
                            }
                            qr7 buttonShape = rr7.a(10.0F);
                            mr0 buttonColors;
                            // Order mode uses a fixed colour from jra.c. Other modes take their
                            // colours from nr0.d over the pc2.a value.
                            if ((Boolean) isPartialPayment.getValue()) {
                                composer.e0(-1474557931);
                                buttonColors = nr0.a(jra.c(4286470082L), 0L, 0L, composer, 14);
                                composer.q(false);
                            } else {
                                composer.e0(-1474375403);
                                buttonColors = nr0.d((nc2) composer.k(pc2.a));
                                composer.q(false);
                            }
                            // payEnabled alone decides enablement. PayButtonLabel receives the
                            // holders it reads for its text, including taxIncluded and
                            // isProcessing.
                            yma.a(payClick, payModifier, payEnabled, buttonShape, buttonColors, null, null, null,
                                    tra.h(-986177916, new PayButtonLabel(taxIncluded, isProcessing, isPartialPayment,
                                    isSplitPayment, selectedCustomer, paymentType, selectedPaymentMethod, 2),
                                    composer), composer, 805306416, 480);
                            // Confirmation dialog
                            if ((Boolean) showConfirmDialog.getValue()) {
                                composer.e0(-1472234915);
                                // confirmedPaidAmount is the parsed down payment for PARTIAL (left
                                // at 0.0 when yl4.f gives null), total for PAID, and 0.0 for every
                                // other status.
                                String status = (String) paymentStatus.getValue();
                                if (lx4.h(status, "PARTIAL")) {
                                    String amountText = (String) partialAmountText.getValue();
                                    Double parsed = yl4.f("\\D", amountText, amountText, "");
                                    if (parsed != null) {
                                        confirmedPaidAmount = parsed;
                                    }
                                } else if (lx4.h(status, "PAID")) {
                                    confirmedPaidAmount = total;
                                }
                                String methodLabel;
                                // Method label precedence: an UNPAID order first, then split, then
                                // customer credit, then the selected method's d() text. It falls
                                // back to "-" when no method is chosen or d() returns null.
                                if ((Boolean) isPartialPayment.getValue()
                                        && lx4.h((String) paymentStatus.getValue(), "UNPAID")) {
                                    methodLabel = "Belum bayar (bayar nanti)";
                                } else if ((Boolean) isSplitPayment.getValue()) {
                                    methodLabel = "Split (beberapa metode)";
                                } else if ((Customer) selectedCustomer.getValue() != null
                                        && (PaymentMode) paymentType.getValue() == PaymentMode.FULL_CREDIT) {
                                    methodLabel = "Hutang / Piutang";
                                } else {
                                    PaymentMethod method = (PaymentMethod) selectedPaymentMethod.getValue();
                                    if (method != null) {
                                        methodLabel = method.d();
                                        if (methodLabel == null) {
                                            methodLabel = "-";
                                        }
                                    } else {
                                        methodLabel = "-";
                                    }
                                }
                                // The dismiss action is cached without input checks. It is built
                                // once when the slot is empty, holds the showConfirmDialog holder,
                                // and is reused on later passes.
                                Object dismiss = composer.S();
                                if (dismiss == emptySlot) {
                                    dismiss = new DismissDialogAction(showConfirmDialog, 3);
                                    composer.o0(dismiss);
                                }
                                yd4 onDismiss = (yd4) dismiss;
                                // The confirm button content receives nearly every captured value.
                                // It gets the same paidCash and changeAmount locals as the change
                                // line and the pay handler.
                                xf2 confirmButton = tra.h(712565162,
                                        new ConfirmDialogButton(total, taxRate, serviceCharge, discountAmount,
                                        totalDueAmount, transactionTotal, paidCash, shippingFee, remainingDebt,
                                        maximumPayment, changeAmount, minimumPayment, outstandingTotal, orderTotal,
                                        offlineStoreId, offlineTerminalId, offlinePrintId, scope, receiptSettings,
                                        cartItemListener, paymentRepository, errorHandler, cartSummary, syncListener,
                                        discountType, isProcessing, showConfirmDialog, isPartialPayment, bankName,
                                        cardNumber, creditTerm, customerList, customerFilter, selectedCustomer,
                                        customerNote, dueDate, paymentStatus, partialAmountText, invoiceNote,
                                        selectedPaymentMethod, loyaltyPoints, loyaltyEnabled, couponCode, couponValid,
                                        taxIncluded, serviceEnabled, tipAmount, discountMode, paymentType,
                                        isSplitPayment, splitPayments, paymentHints, customerDraft, discountPercent,
                                        printerState, cashDrawerOpen, receiptOptions, navController, paymentState,
                                        stockViewModel, productRepository, paymentValue, settingsStore, appContext,
                                        currentShift, kasirManager, syncHandler, syncApiClient, numberGenerator,
                                        drawerValue, customerId, customerRef, appPrintId, cartItems, splitEntries,
                                        offlineSyncEnabled, requiresApproval, isSplitEnabled, showCreditHint),
                                        composer);
                                xf2 dialogTitle = tra.h(1702833838, new ConfirmDialogTitle(isPartialPayment, 22),
                                        composer);
                                // The dialog text receives total, the confirmed amount,
                                // shippingFee, paidCash, remainingDebt, maximumPayment and the
                                // method label. It also gets the holders for status, split,
                                // customer, note and credit limit.
                                xf2 dialogText = tra.h(-197082641,
                                        new ConfirmDialogText(total, confirmedPaidAmount, shippingFee, paidCash,
                                        remainingDebt, methodLabel, isPartialPayment, paymentStatus, isSplitPayment,
                                        selectedCustomer, customerNote, creditLimit, maximumPayment), composer);
                                // j9a.a receives the dismiss action, the confirm button, the title
                                // and the text, with mfa.W as its fifth argument.
                                j9a.a(onDismiss, confirmButton, null, null, mfa.W, dialogTitle, dialogText, null, 0L,
                                        0L, 0L, 0L, 0.0F, null, composer, 1794102, 0, 16268);
                                composer.q(false);
                            } else {
                                composer.e0(-1454632278);
                                composer.q(false);
                            }
                            // Closes the group opened with -1599898278 for the pay path.
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        // Same fallback as branch 0 when V returns false: nothing in the panel
                        // body is drawn on this pass.
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
