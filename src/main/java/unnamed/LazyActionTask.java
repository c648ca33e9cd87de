/*
 * Multipurpose click action. caseIndex selects one of six behaviours over eight generic slots, and
 * each constructor fills the slots for its case. The cases are: updating an order item, saving an
 * order note, handling a debt payment, navigating to payment confirmation, validating a new price
 * tier, and validating an edited tier. The caller supplies caseIndex through the first
 * constructor, which is used for cases 4 and above. The other constructors fix it at 0 to 3. b
 * casts each slot back to the type its case expects, so a slot filled with the wrong type fails
 * with a ClassCastException.
 */
package unnamed;

import android.net.Uri;

import id.selberel.pos.data.entity.CustomerDebt;
import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.data.entity.CustomerOrderItem;
import id.selberel.pos.data.entity.PriceTier;
import id.selberel.pos.sync.MultiKasirManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyActionTask implements yd4 {
    public final int caseIndex;
    public final boolean isFlagged;
    public final Object scopeArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Parameters arrive in the order third, fifth, first, fourth but are stored by name. Case 4
     * expects scope to be the tier list and second the callback, while the default case expects
     * the reverse.
     */
    public LazyActionTask(boolean flag, Object scope, Object second, q16 third, q16 fifth, q16 first, q16 fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isFlagged = flag;
        this.scopeArg = scope;
        this.secondArg = second;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.firstArg = first;
        this.fourthArg = fourth;
    }

    public LazyActionTask(ChangeListener owner, q16 mutableState, q16 mutableState2, ErrorDialogs dataStore, boolean flag, q16 mutableState3, OpnameProgress opnameProgress) {
        this.caseIndex = 0;
        this.scopeArg = owner;
        this.thirdArg = mutableState;
        this.fifthArg = mutableState2;
        this.secondArg = dataStore;
        this.isFlagged = flag;
        this.firstArg = mutableState3;
        this.fourthArg = opnameProgress;
    }

    public LazyActionTask(ChangeListener owner, CustomerOrder customerOrder, q16 mutableState, ErrorDialogs dataStore, boolean flag, q16 mutableState2, OpnameProgress opnameProgress) {
        this.caseIndex = 1;
        this.scopeArg = owner;
        this.firstArg = customerOrder;
        this.thirdArg = mutableState;
        this.secondArg = dataStore;
        this.isFlagged = flag;
        this.fifthArg = mutableState2;
        this.fourthArg = opnameProgress;
    }

    public LazyActionTask(js2 coroutineScope, PaymentRepository paymentRepository, q16 mutableState, q16 mutableState2, CustomerDebt customerDebt, MultiKasirManager multiKasirManager, boolean flag) {
        this.caseIndex = 2;
        this.isFlagged = flag;
        this.scopeArg = coroutineScope;
        this.firstArg = paymentRepository;
        this.secondArg = customerDebt;
        this.thirdArg = mutableState;
        this.fourthArg = multiKasirManager;
        this.fifthArg = mutableState2;
    }

    public LazyActionTask(boolean flag, yd4 booleanSupplier, List list, yd4 booleanSupplier2, Long exchangeRefundId, Long openOrderId, b46 navController) {
        this.caseIndex = 3;
        this.isFlagged = flag;
        this.scopeArg = booleanSupplier;
        this.thirdArg = list;
        this.fifthArg = booleanSupplier2;
        this.firstArg = exchangeRefundId;
        this.secondArg = openOrderId;
        this.fourthArg = navController;
    }

    @Override
    public final Object b() {
        int index = this.caseIndex;
        // The bundle wording is the default; cases 4 and 5 replace it with the range wording when
        // flag is false.
        String qtyMessage = "Qty harus > 0";
        String priceMessage = "Total bundle harus > 0";
        boolean flag = this.isFlagged;
        kotlin.Unit unit = h99.a;
        Object fourth = this.fourthArg;
        Object first = this.firstArg;
        Object fifth = this.fifthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object scope = this.scopeArg;
        switch (index) {
            case 0:
                ChangeListener owner = (ChangeListener) scope;
                q16 mutableState = (q16) third;
                q16 mutableState2 = (q16) fifth;
                ErrorDialogs dataStore = (ErrorDialogs) second;
                q16 mutableState3 = (q16) first;
                OpnameProgress opnameProgress = (OpnameProgress) fourth;
                // The flag is set before the item is read, so it is already true while the job is
                // running.
                OrderScreens.updateFlag(mutableState, true);
                CustomerOrderItem customerOrderItem = (CustomerOrderItem) mutableState2.getValue();
                // getClass throws a NullPointerException if no item is selected, so no job starts.
                customerOrderItem.getClass();
                ItemUpdateAction itemUpdateAction = new ItemUpdateAction(dataStore, flag, mutableState, mutableState3, mutableState2, opnameProgress, 1);
                StatusCallback statusCallback = new StatusCallback(dataStore, mutableState, 5);
                sha.d(n5a.c(owner), ie3.i, null, new OrderItemJob(owner, customerOrderItem, itemUpdateAction, statusCallback, null, 0), 2);
                return unit;
            case 1:
                ChangeListener owner2 = (ChangeListener) scope;
                CustomerOrder customerOrder = (CustomerOrder) first;
                q16 mutableState4 = (q16) third;
                ErrorDialogs dataStore2 = (ErrorDialogs) second;
                q16 mutableState5 = (q16) fifth;
                OpnameProgress opnameProgress2 = (OpnameProgress) fourth;
                String trimmedNote = bj8.h0((String) mutableState4.getValue()).toString();
                // When bj8.L accepts the processed note, null is sent instead of the text.
                String trimmedOrNull = bj8.L(trimmedNote) ? null : trimmedNote;
                long orderId = customerOrder.getId();
                NoteUpdateCallback noteCallback = new NoteUpdateCallback(dataStore2, flag, mutableState5, opnameProgress2, 2);
                ErrorMessageCallback errorCallback = new ErrorMessageCallback(dataStore2, 2);
                // The note callback and the error callback share dataStore2; the job runs on a
                // scope that n5a.c obtains from owner2.
                sha.d(n5a.c(owner2), ie3.i, null, new OrderUpdateJob(owner2, orderId, trimmedOrNull, noteCallback, errorCallback, null, 3), 2);
                return unit;
            case 2:
                js2 coroutineScope = (js2) scope;
                PaymentRepository paymentRepository = (PaymentRepository) first;
                CustomerDebt customerDebt = (CustomerDebt) second;
                q16 mutableState6 = (q16) third;
                MultiKasirManager multiKasirManager = (MultiKasirManager) fourth;
                q16 mutableState7 = (q16) fifth;
                // The state is cleared before branching, so both payment paths reset it.
                mutableState6.setValue(Boolean.FALSE);
                if (flag) {
                    // With flag set, the work goes through the multi-cashier manager on the
                    // caller's scope. Otherwise a DebtJob is started on a scope obtained from the
                    // repository, using only the debt id.
                    sha.d(coroutineScope, null, null, new HandleDebtPaymentJob(multiKasirManager, customerDebt, mutableState7, null), 3);
                } else {
                    long debtId = customerDebt.getId();
                    sha.d(n5a.c(paymentRepository), ie3.i, null, new DebtJob(paymentRepository, debtId, null, null, 1), 2);
                }
                return unit;
            case 3:
                yd4 booleanSupplier = (yd4) scope;
                List list = (List) third;
                yd4 booleanSupplier2 = (yd4) fifth;
                Long exchangeRefundId = (Long) first;
                Long openOrderId = (Long) second;
                b46 navController = (b46) fourth;
                if (flag) {
                    // With flag set, only the first supplier runs and no navigation happens.
                    booleanSupplier.b();
                } else {
                    // The list is serialized to JSON by Gson and then escaped with Uri.encode, so
                    // characters such as '/' or '?' cannot break the route path.
                    String encoded = Uri.encode(new com.google.gson.Gson().toJson(list));
                    String query = (String) booleanSupplier2.b();
                    String refundParam = exchangeRefundId != null ? Logger.concatLong(exchangeRefundId.longValue(), "&exchangeRefundId=") : "";
                    if (openOrderId != null) {
                        // Example: openOrderId 7, query "&x=1" and no refund give
                        // "payment_confirmation/<json>?openOrderId=7&x=1".
                        scope = "payment_confirmation/" + encoded + "?openOrderId=" + openOrderId + query + refundParam;
                    } else {
                        // Without an order id, query and refund text are joined and passed through
                        // bj8.S with "&". A "?" is added only when the result is non-empty, so an
                        // empty result gives the bare path.
                        String trimmedParams = bj8.S(query + refundParam, "&");
                        scope = trimmedParams.length() > 0 ? StringBuilderUtils.concatFour("payment_confirmation/", encoded, "?", trimmedParams) : StringBuilderUtils.concatTwo("payment_confirmation/", encoded);
                    }
                    // The local scope variable is reused to hold the finished route.
                    b46.e(navController, (String) scope);
                }
                return unit;
            case 4:
                List<PriceTier> list2 = (List) scope;
                ae4 function1 = (ae4) second;
                yd8 longState = (q16) third;
                yd8 longState2 = (q16) fifth;
                yd8 longState3 = (q16) first;
                q16 mutableState8 = (q16) fourth;
                Double qtyInput = hj8.m((String) longState.getValue());
                boolean bundle = flag;
                // An input that hj8.m returns null for counts as 0.0 and then fails the
                // positive-quantity check.
                double qty = qtyInput != null ? qtyInput.doubleValue() : 0.0d;
                // Bundle tiers have no maximum, so their max field is ignored and stays null.
                Double maxQtyInput = bundle ? null : hj8.m((String) longState2.getValue());
                Double priceInput = hj8.m(ij8.s(((zw8) longState3.getValue()).a.f, ".", ""));
                double price = priceInput != null ? priceInput.doubleValue() : 0.0d;
                // Checks run in a fixed order and only the first failure is written to
                // mutableState8: quantity, then max against min, then price, then duplicate
                // bundle, then range overlap. Nothing is added on any failure.
                if (qty <= 0.0d) {
                    if (!bundle) {
                        qtyMessage = "Min qty harus > 0";
                    }
                    mutableState8.setValue(qtyMessage);
                } else {
                    // A max equal to the min passes, and a missing max is allowed.
                    if (!bundle && maxQtyInput != null && maxQtyInput.doubleValue() < qty) {
                        mutableState8.setValue("Max < Min");
                    } else {
                        if (price <= 0.0d) {
                            if (!bundle) {
                                priceMessage = "Harga harus > 0";
                            }
                            mutableState8.setValue(priceMessage);
                        } else {
                            // Only one bundle per quantity
                            if (bundle && !list2.isEmpty()) {
                                for (PriceTier priceTier : list2) {
                                    // Duplicates are found by exact double equality against
                                    // existing bundle tiers only; range tiers with the same
                                    // quantity do not count.
                                    if (priceTier.isBundle() && priceTier.getQty() == qty) {
                                        mutableState8.setValue("Sudah ada bundle untuk qty " + qty);
                                        return unit;
                                    }
                                }
                            }
                            // A range tier must not overlap another range tier
                            if (!bundle) {
                                ArrayList arrayList = new ArrayList();
                                for (Object candidate : list2) {
                                    if (!((PriceTier) candidate).isBundle()) {
                                        arrayList.add(candidate);
                                    }
                                }
                                // A missing max is treated as unbounded, both for the new range
                                // and for existing ones.
                                double upperBound = maxQtyInput != null ? maxQtyInput.doubleValue() : Double.MAX_VALUE;
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    PriceTier priceTier2 = (PriceTier) it.next();
                                    Double maxQty = priceTier2.getMaxQty();
                                    // Ranges are closed intervals, so a shared endpoint counts as
                                    // overlap. For example, existing 1–10 with new 10–20 is
                                    // rejected because 10 <= 10 and 20 >= 1. New 11 with no max
                                    // passes against 1–10 because 11 <= 10 is false. An existing
                                    // tier with no max blocks every new range reaching its
                                    // minimum.
                                    if (qty <= (maxQty != null ? maxQty.doubleValue() : Double.MAX_VALUE) && upperBound >= priceTier2.getQty()) {
                                        mutableState8.setValue("Range tumpang tindih");
                                        return unit;
                                    }
                                }
                            }
                            // The new tier is handed to the callback only after every check
                            // passes.
                            function1.p(new PriceTier(0L, 0L, null, qty, maxQtyInput, price, false, 0L, 0L, bundle, 453, null));
                        }
                    }
                }
                return unit;
            default:
                ae4 function12 = (ae4) scope;
                PriceTier priceTier3 = (PriceTier) second;
                yd8 longState4 = (q16) third;
                yd8 longState5 = (q16) fifth;
                yd8 longState6 = (q16) first;
                q16 mutableState9 = (q16) fourth;
                // The default case edits the existing tier held in second and reports to the
                // callback held in scope.
                Double qtyInput2 = hj8.m((String) longState4.getValue());
                boolean bundle2 = flag;
                double qty2 = qtyInput2 != null ? qtyInput2.doubleValue() : 0.0d;
                Double maxQtyInput2 = bundle2 ? null : hj8.m((String) longState5.getValue());
                Double priceInput2 = hj8.m(ij8.s(((zw8) longState6.getValue()).a.f, ".", ""));
                double price2 = priceInput2 != null ? priceInput2.doubleValue() : 0.0d;
                if (qty2 <= 0.0d) {
                    if (!bundle2) {
                        qtyMessage = "Min qty harus > 0";
                    }
                    mutableState9.setValue(qtyMessage);
                } else if (!bundle2 && maxQtyInput2 != null && maxQtyInput2.doubleValue() < qty2) {
                    mutableState9.setValue("Max < Min");
                } else if (price2 <= 0.0d) {
                    if (!bundle2) {
                        priceMessage = "Harga harus > 0";
                    }
                    mutableState9.setValue(priceMessage);
                } else {
                    // The copy keeps the other fields of the original tier and stamps the current
                    // time.
                    PriceTier updatedTier = PriceTier.copy$default(priceTier3, 0L, null, qty2, maxQtyInput2, price2, System.currentTimeMillis(), 711);
                    function12.p(updatedTier);
                }
                return unit;
        }
    }
}
