/*
 * Draws a confirm button whose click hides the confirmation dialog and then starts the payment.
 * The constructor captures the payment screen's amounts, ids, services, lists and state holders.
 * When m is called with a composer, it draws PaymentSummaryPartsKt.ConfirmButton with a click
 * lambda over those fields. On click the lambda first sets showConfirmDialog to false, then calls
 * payFromSummary. At that moment it reads the current values of isPartialPayment and
 * isSplitPayment, and it hands the other states over as the holders themselves. Nothing is
 * computed here: the values reach payFromSummary as they were captured.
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

/** The confirmation dialog's confirm button: closes the dialog and runs the payment (PaymentSummaryPartsKt.payFromSummary). */
public final class ConfirmDialogButton implements oe4 {
    /**
     * These fourteen amounts are fixed when the button is built. The click passes total, paidCash
     * and remainingDebt on to payFromSummary, so any later change on the screen is not seen
     * through these fields.
     */
    public final double total;
    public final double taxRate;
    public final double serviceCharge;
    public final double discountAmount;
    public final double totalDueAmount;
    public final double transactionTotal;
    public final double paidCash;
    public final double shippingFee;
    public final double remainingDebt;
    public final double maximumPayment;
    public final double changeAmount;
    public final double minimumPayment;
    public final double outstandingTotal;
    public final double orderTotal;
    public final long offlineStoreId;
    public final long offlineTerminalId;
    public final long offlinePrintId;
    /**
     * scope, appContext and navController open payFromSummary's argument list, in that order.
     */
    public final js2 scope;
    public final CustomerDepositViewModel receiptSettings;
    public final ChangeListener cartItemListener;
    public final PaymentRepository paymentRepository;
    public final ErrorDialogs errorHandler;
    public final CartSummary cartSummary;
    public final SyncListener syncListener;
    /**
     * Unlike the doubles, these q16 holders are the same objects the caller holds, so a value read
     * through getValue at click time reflects edits made after the button was built.
     */
    public final q16 discountType;
    public final q16 isProcessing;
    public final q16 showConfirmDialog;
    public final q16 isPartialPayment;
    public final q16 bankName;
    public final q16 cardNumber;
    public final q16 creditTerm;
    public final q16 customerList;
    public final q16 customerFilter;
    public final q16 selectedCustomer;
    public final q16 customerNote;
    public final q16 dueDate;
    public final q16 paymentStatus;
    public final q16 partialAmountText;
    public final q16 invoiceNote;
    public final q16 selectedPaymentMethod;
    public final q16 loyaltyPoints;
    public final q16 loyaltyEnabled;
    public final q16 couponCode;
    public final q16 couponValid;
    public final q16 taxIncluded;
    public final q16 serviceEnabled;
    public final q16 tipAmount;
    public final q16 discountMode;
    public final q16 paymentType;
    public final q16 isSplitPayment;
    public final q16 splitPayments;
    public final q16 paymentHints;
    public final q16 customerDraft;
    public final q16 discountPercent;
    public final q16 printerState;
    public final q16 cashDrawerOpen;
    public final q16 receiptOptions;
    public final b46 navController;
    public final PaymentState paymentState;
    public final StockBatchViewModel stockViewModel;
    public final ProductRepository productRepository;
    public final yd8 paymentValue;
    public final SettingsStore settingsStore;
    public final Context appContext;
    public final Shift currentShift;
    public final MultiKasirManager kasirManager;
    public final TransactionSyncHandler syncHandler;
    public final SyncApiClient syncApiClient;
    public final DocumentNumberGenerator numberGenerator;
    public final DrawerTarget drawerValue;
    /**
     * These are nullable Longs, and the constructor stores them without a null check.
     */
    public final Long customerId;
    public final Long customerRef;
    public final Long appPrintId;
    public final List cartItems;
    public final List splitEntries;
    /**
     * These four flags are primitive copies, fixed at construction.
     */
    public final boolean offlineSyncEnabled;
    public final boolean requiresApproval;
    public final boolean isSplitEnabled;
    public final boolean showCreditHint;

    /**
     * Each argument is stored in the field of the same name, and none is checked for null here.
     */
    public ConfirmDialogButton(double total, double taxRate, double serviceCharge, double discountAmount,
            double totalDueAmount, double transactionTotal, double paidCash, double shippingFee, double remainingDebt,
            double maximumPayment, double changeAmount, double minimumPayment, double outstandingTotal,
            double orderTotal, long offlineStoreId, long offlineTerminalId, long offlinePrintId, js2 scope,
            CustomerDepositViewModel receiptSettings, ChangeListener cartItemListener,
            PaymentRepository paymentRepository, ErrorDialogs errorHandler, CartSummary cartSummary,
            SyncListener syncListener, q16 discountType, q16 isProcessing, q16 showConfirmDialog,
            q16 isPartialPayment, q16 bankName, q16 cardNumber, q16 creditTerm, q16 customerList, q16 customerFilter,
            q16 selectedCustomer, q16 customerNote, q16 dueDate, q16 paymentStatus, q16 partialAmountText,
            q16 invoiceNote, q16 selectedPaymentMethod, q16 loyaltyPoints, q16 loyaltyEnabled, q16 couponCode,
            q16 couponValid, q16 taxIncluded, q16 serviceEnabled, q16 tipAmount, q16 discountMode, q16 paymentType,
            q16 isSplitPayment, q16 splitPayments, q16 paymentHints, q16 customerDraft, q16 discountPercent,
            q16 printerState, q16 cashDrawerOpen, q16 receiptOptions, b46 navController, PaymentState paymentState,
            StockBatchViewModel stockViewModel, ProductRepository productRepository, yd8 paymentValue,
            SettingsStore settingsStore, Context appContext, Shift currentShift, MultiKasirManager kasirManager,
            TransactionSyncHandler syncHandler, SyncApiClient syncApiClient, DocumentNumberGenerator numberGenerator,
            DrawerTarget drawerValue, Long customerId, Long customerRef, Long appPrintId, List cartItems,
            List splitEntries, boolean offlineSyncEnabled, boolean requiresApproval, boolean isSplitEnabled,
            boolean showCreditHint) {
        // These are plain assignments: no argument is copied, so the q16 holders, lists and
        // services are the caller's own objects.
        this.total = total;
        this.taxRate = taxRate;
        this.serviceCharge = serviceCharge;
        this.discountAmount = discountAmount;
        this.totalDueAmount = totalDueAmount;
        this.transactionTotal = transactionTotal;
        this.paidCash = paidCash;
        this.shippingFee = shippingFee;
        this.remainingDebt = remainingDebt;
        this.maximumPayment = maximumPayment;
        this.changeAmount = changeAmount;
        this.minimumPayment = minimumPayment;
        this.outstandingTotal = outstandingTotal;
        this.orderTotal = orderTotal;
        this.offlineStoreId = offlineStoreId;
        this.offlineTerminalId = offlineTerminalId;
        this.offlinePrintId = offlinePrintId;
        this.scope = scope;
        this.receiptSettings = receiptSettings;
        this.cartItemListener = cartItemListener;
        this.paymentRepository = paymentRepository;
        this.errorHandler = errorHandler;
        this.cartSummary = cartSummary;
        this.syncListener = syncListener;
        this.discountType = discountType;
        this.isProcessing = isProcessing;
        this.showConfirmDialog = showConfirmDialog;
        this.isPartialPayment = isPartialPayment;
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
        this.loyaltyPoints = loyaltyPoints;
        this.loyaltyEnabled = loyaltyEnabled;
        this.couponCode = couponCode;
        this.couponValid = couponValid;
        this.taxIncluded = taxIncluded;
        this.serviceEnabled = serviceEnabled;
        this.tipAmount = tipAmount;
        this.discountMode = discountMode;
        this.paymentType = paymentType;
        this.isSplitPayment = isSplitPayment;
        this.splitPayments = splitPayments;
        this.paymentHints = paymentHints;
        this.customerDraft = customerDraft;
        this.discountPercent = discountPercent;
        this.printerState = printerState;
        this.cashDrawerOpen = cashDrawerOpen;
        this.receiptOptions = receiptOptions;
        this.navController = navController;
        this.paymentState = paymentState;
        this.stockViewModel = stockViewModel;
        this.productRepository = productRepository;
        this.paymentValue = paymentValue;
        this.settingsStore = settingsStore;
        this.appContext = appContext;
        this.currentShift = currentShift;
        this.kasirManager = kasirManager;
        this.syncHandler = syncHandler;
        this.syncApiClient = syncApiClient;
        this.numberGenerator = numberGenerator;
        this.drawerValue = drawerValue;
        this.customerId = customerId;
        this.customerRef = customerRef;
        this.appPrintId = appPrintId;
        this.cartItems = cartItems;
        this.splitEntries = splitEntries;
        this.offlineSyncEnabled = offlineSyncEnabled;
        this.requiresApproval = requiresApproval;
        this.isSplitEnabled = isSplitEnabled;
        this.showCreditHint = showCreditHint;
    }

    /**
     * m ignores changed and passes 0 to ConfirmButton as its change flags. Each call of m builds a
     * new click lambda that captures this.
     */
    @Override
    public final Object m(Object composer, Object changed) {
        // The composer is cast back to the runtime Composer type, so the object handed to m must
        // be one.
        PaymentSummaryPartsKt.ConfirmButton(() -> {
            // Setting showConfirmDialog to false comes before the payment call, so it is already
            // false while payFromSummary runs, and it stays false even if that call throws.
            showConfirmDialog.setValue(false);
            // The two casts unwrap the states' current values at click time, and a value that is
            // not a Boolean throws ClassCastException. The arguments are positional and match
            // payFromSummary's parameter order. Swapping two of the same type, such as paidCash
            // and remainingDebt, or two q16 holders, still compiles but changes the payment.
            PaymentSummaryPartsKt.payFromSummary(scope, appContext, navController, cartItems, total, paidCash, remainingDebt,
                    (Boolean) isPartialPayment.getValue(), (Boolean) isSplitPayment.getValue(), selectedCustomer, paymentType,
                    creditTerm, dueDate, splitPayments, loyaltyPoints,
                    selectedPaymentMethod, isProcessing, errorHandler, cartSummary, paymentRepository, currentShift, drawerValue);
            // The click lambda returns Unit as its Function0 result.
            return kotlin.Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
