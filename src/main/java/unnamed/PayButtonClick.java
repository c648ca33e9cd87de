/*
 * Click handler for the payment summary's pay button, holding values and state holders captured at
 * construction. Each click checks showPreview. With it, the confirmation flag is set and nothing
 * else happens. Without it, one call to PaymentSummaryPartsKt.payFromSummary receives the scope,
 * context, navigation, cart figures and two flags read at click time, plus a set of holders passed
 * as they are, so payFromSummary reads and writes their current values itself. The click itself
 * does not suspend, and it returns only Unit.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Shift;
import id.selberel.pos.sync.MultiKasirManager;
import id.selberel.pos.sync.TransactionSyncHandler;
import id.selberel.pos.sync.client.SyncApiClient;
import id.selberel.pos.util.DocumentNumberGenerator;
import id.selberel.pos.util.DrawerTarget;

import java.util.List;

/** The pay button's click: with showPreview the confirmation dialog opens, otherwise the payment runs at once (PaymentSummaryPartsKt.payFromSummary). */
public final class PayButtonClick implements yd4 {
    /**
     * Fixed at construction, so every click takes the same branch until a new instance is built.
     */
    public final boolean showPreview;
    /**
     * b() only sets it to true and never resets it.
     */
    public final q16 showConfirmDialog;
    public final boolean isSplitEnabled;
    /**
     * Passed to payFromSummary as the cart lines, right after navController.
     */
    public final List cartItems;
    /**
     * Passed as payFromSummary's total; together with paidCash and remainingDebt it makes up the
     * three plain amounts the payment receives.
     */
    public final double total;
    public final List splitEntries;
    public final ChangeListener cartItemListener;
    public final double taxRate;
    public final double serviceCharge;
    public final double discountAmount;
    public final double totalDueAmount;
    public final double transactionTotal;
    public final DrawerTarget drawerValue;
    public final boolean showCreditHint;
    /**
     * The cash amount, passed between total and remainingDebt.
     */
    public final double paidCash;
    public final double shippingFee;
    public final double remainingDebt;
    public final double maximumPayment;
    public final long offlineStoreId;
    /**
     * Passed as the payment's Android context, second after scope.
     */
    public final Context appContext;
    public final MultiKasirManager kasirManager;
    public final Long customerId;
    public final long offlineTerminalId;
    public final DocumentNumberGenerator numberGenerator;
    public final double changeAmount;
    public final double minimumPayment;
    public final double outstandingTotal;
    public final Long customerRef;
    public final Long appPrintId;
    public final boolean offlineSyncEnabled;
    /**
     * Passed on to payFromSummary; b() catches nothing itself, so an exception thrown by
     * payFromSummary reaches the click's caller.
     */
    public final ErrorDialogs errorHandler;
    /**
     * The first argument of payFromSummary; b() itself is not suspending and only hands this scope
     * on.
     */
    public final js2 scope;
    public final SettingsStore settingsStore;
    /**
     * Passed as a holder, not a value, so payFromSummary can read and update it while the payment
     * runs.
     */
    public final q16 isProcessing;
    /**
     * Unlike most holders, its value is read at click time and passed as a Boolean.
     */
    public final q16 isPartialPayment;
    public final yd8 paymentValue;
    public final q16 bankName;
    public final q16 cardNumber;
    /**
     * Passed as a holder after paymentType, with dueDate next; reading its value is left to
     * payFromSummary.
     */
    public final q16 creditTerm;
    public final q16 customerList;
    public final q16 customerFilter;
    /**
     * Passed as a holder, as are paymentType, creditTerm, dueDate, splitPayments, loyaltyPoints
     * and selectedPaymentMethod, so their values are read inside payFromSummary rather than when
     * the click starts.
     */
    public final q16 selectedCustomer;
    public final q16 customerNote;
    public final q16 dueDate;
    public final q16 paymentStatus;
    public final q16 partialAmountText;
    public final q16 invoiceNote;
    public final q16 selectedPaymentMethod;
    public final q16 discountType;
    public final q16 loyaltyPoints;
    public final q16 loyaltyEnabled;
    public final q16 couponCode;
    public final q16 couponValid;
    public final q16 taxIncluded;
    public final q16 serviceEnabled;
    public final q16 tipAmount;
    /**
     * Passed by reference, so payFromSummary gets this same object, not a snapshot.
     */
    public final CartSummary cartSummary;
    /**
     * The navigation controller, which payFromSummary receives third.
     */
    public final b46 navController;
    public final CustomerDepositViewModel receiptSettings;
    public final q16 discountMode;
    public final q16 paymentType;
    /**
     * Read at click time, like isPartialPayment, so a change made after the click does not reach
     * this payment.
     */
    public final q16 isSplitPayment;
    public final q16 splitPayments;
    public final q16 paymentHints;
    public final q16 customerDraft;
    public final q16 discountPercent;
    public final TransactionSyncHandler syncHandler;
    public final SyncApiClient syncApiClient;
    public final boolean requiresApproval;
    public final SyncListener syncListener;
    public final long offlinePrintId;
    public final double orderTotal;
    public final PaymentState paymentState;
    public final q16 printerState;
    public final q16 cashDrawerOpen;
    public final PaymentRepository paymentRepository;
    /**
     * Passed on together with paymentRepository and cartSummary.
     */
    public final Shift currentShift;
    public final q16 receiptOptions;
    public final StockBatchViewModel stockViewModel;
    public final ProductRepository productRepository;

    /**
     * Each argument is stored in the field of the same name, in the same order. Callers fill it by
     * position, and many neighbouring parameters share a type (q16, double, long), so a swapped
     * pair still compiles.
     */
    public PayButtonClick(boolean showPreview, q16 showConfirmDialog, boolean isSplitEnabled, List cartItems,
            double total, List splitEntries, ChangeListener cartItemListener, double taxRate, double serviceCharge,
            double discountAmount, double totalDueAmount, double transactionTotal, DrawerTarget drawerValue,
            boolean showCreditHint, double paidCash, double shippingFee, double remainingDebt, double maximumPayment,
            long offlineStoreId, Context appContext, MultiKasirManager kasirManager, Long customerId,
            long offlineTerminalId, DocumentNumberGenerator numberGenerator, double changeAmount,
            double minimumPayment, double outstandingTotal, Long customerRef, Long appPrintId,
            boolean offlineSyncEnabled, ErrorDialogs errorHandler, js2 scope, SettingsStore settingsStore,
            q16 isProcessing, q16 isPartialPayment, yd8 paymentValue, q16 bankName, q16 cardNumber, q16 creditTerm,
            q16 customerList, q16 customerFilter, q16 selectedCustomer, q16 customerNote, q16 dueDate,
            q16 paymentStatus, q16 partialAmountText, q16 invoiceNote, q16 selectedPaymentMethod, q16 discountType,
            q16 loyaltyPoints, q16 loyaltyEnabled, q16 couponCode, q16 couponValid, q16 taxIncluded,
            q16 serviceEnabled, q16 tipAmount, CartSummary cartSummary, b46 navController,
            CustomerDepositViewModel receiptSettings, q16 discountMode, q16 paymentType, q16 isSplitPayment,
            q16 splitPayments, q16 paymentHints, q16 customerDraft, q16 discountPercent,
            TransactionSyncHandler syncHandler, SyncApiClient syncApiClient, boolean requiresApproval,
            SyncListener syncListener, long offlinePrintId, double orderTotal, PaymentState paymentState,
            q16 printerState, q16 cashDrawerOpen, PaymentRepository paymentRepository, Shift currentShift,
            q16 receiptOptions, StockBatchViewModel stockViewModel, ProductRepository productRepository) {
        // Plain assignment: no argument is checked or copied, so the lists and holders stay shared
        // with the caller.
        this.showPreview = showPreview;
        this.showConfirmDialog = showConfirmDialog;
        this.isSplitEnabled = isSplitEnabled;
        this.cartItems = cartItems;
        this.total = total;
        this.splitEntries = splitEntries;
        this.cartItemListener = cartItemListener;
        this.taxRate = taxRate;
        this.serviceCharge = serviceCharge;
        this.discountAmount = discountAmount;
        this.totalDueAmount = totalDueAmount;
        this.transactionTotal = transactionTotal;
        this.drawerValue = drawerValue;
        this.showCreditHint = showCreditHint;
        this.paidCash = paidCash;
        this.shippingFee = shippingFee;
        this.remainingDebt = remainingDebt;
        this.maximumPayment = maximumPayment;
        this.offlineStoreId = offlineStoreId;
        this.appContext = appContext;
        this.kasirManager = kasirManager;
        this.customerId = customerId;
        this.offlineTerminalId = offlineTerminalId;
        this.numberGenerator = numberGenerator;
        this.changeAmount = changeAmount;
        this.minimumPayment = minimumPayment;
        this.outstandingTotal = outstandingTotal;
        this.customerRef = customerRef;
        this.appPrintId = appPrintId;
        this.offlineSyncEnabled = offlineSyncEnabled;
        this.errorHandler = errorHandler;
        this.scope = scope;
        this.settingsStore = settingsStore;
        this.isProcessing = isProcessing;
        this.isPartialPayment = isPartialPayment;
        this.paymentValue = paymentValue;
        this.bankName = bankName;
        this.cardNumber = cardNumber;
        this.creditTerm = creditTerm;
        this.customerList = customerList;
        this.customerFilter = customerFilter;
        this.selectedCustomer = selectedCustomer;
        this.customerNote = customerNote;
        this.dueDate = dueDate;
        this.paymentStatus = paymentStatus;
        this.partialAmountText = partialAmountText;
        this.invoiceNote = invoiceNote;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.discountType = discountType;
        this.loyaltyPoints = loyaltyPoints;
        this.loyaltyEnabled = loyaltyEnabled;
        this.couponCode = couponCode;
        this.couponValid = couponValid;
        this.taxIncluded = taxIncluded;
        this.serviceEnabled = serviceEnabled;
        this.tipAmount = tipAmount;
        this.cartSummary = cartSummary;
        this.navController = navController;
        this.receiptSettings = receiptSettings;
        this.discountMode = discountMode;
        this.paymentType = paymentType;
        this.isSplitPayment = isSplitPayment;
        this.splitPayments = splitPayments;
        this.paymentHints = paymentHints;
        this.customerDraft = customerDraft;
        this.discountPercent = discountPercent;
        this.syncHandler = syncHandler;
        this.syncApiClient = syncApiClient;
        this.requiresApproval = requiresApproval;
        this.syncListener = syncListener;
        this.offlinePrintId = offlinePrintId;
        this.orderTotal = orderTotal;
        this.paymentState = paymentState;
        this.printerState = printerState;
        this.cashDrawerOpen = cashDrawerOpen;
        this.paymentRepository = paymentRepository;
        this.currentShift = currentShift;
        this.receiptOptions = receiptOptions;
        this.stockViewModel = stockViewModel;
        this.productRepository = productRepository;
    }

    @Override
    public final Object b() {
        // The branch is fixed per instance: a preview click never pays, and a direct click never
        // opens the dialog.
        if (showPreview) {
            // On a repeated click the value is already true, so setting it again changes nothing.
            showConfirmDialog.setValue(true);
        } else {
            // Arguments follow payFromSummary's parameters, not the field order: total, paidCash
            // and remainingDebt come right after the cart, and drawerValue goes last.
            PaymentSummaryPartsKt.payFromSummary(scope, appContext, navController, cartItems, total, paidCash, remainingDebt,
                    (Boolean) isPartialPayment.getValue(), (Boolean) isSplitPayment.getValue(), selectedCustomer, paymentType,
                    creditTerm, dueDate, splitPayments, loyaltyPoints,
                    selectedPaymentMethod, isProcessing, errorHandler, cartSummary, paymentRepository, currentShift, drawerValue);
        }
        // Every click returns kotlin.Unit, whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
