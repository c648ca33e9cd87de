/*
 * Renders one refund-screen row for a single transaction item through the composer passed into m,
 * and builds the callbacks the row's controls fire. State is read from the q16 fields via
 * getValue: the full item list for bundle grouping, the serial numbers and selected serial ids
 * keyed by item id, and the expanded flags keyed by product id. isRefunded and canRefund choose
 * between a plain refunded label, a partial-refund note, a serial-number picker or a quantity
 * stepper. Each layout node is opened with composer.i0() and closed by a matching
 * composer.q(true), and each conditional branch is wrapped in composer.e0(id) … composer.q(false),
 * so the calls stay balanced whichever branch runs.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductSerialNumber;
import id.selberel.pos.data.entity.TransactionItem;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row content for one transaction item in the refund screen: selection checkbox, item details,
 * refund status and either serial number selection or a refund quantity stepper.
 */
public final class RefundItemContent implements oe4 {
    /**
     * Gates both the serial picker and the quantity stepper, and is passed as the first argument
     * to the row's leading nqa.a call.
     */
    public final boolean canRefund;
    /**
     * Changes the name's decoration, the total's color, the status label and the fourth nqa.a
     * argument; it is also compared to decide whether the toggle callback must be rebuilt.
     */
    public final boolean isRefunded;
    public final TransactionItem item;
    /**
     * Used as the remaining quantity: it appears after "sisa:", it is the stepper's upper label,
     * and the stepper is shown only when it exceeds 1.0.
     */
    public final double quantity;
    /**
     * Only handed to RefundToggleCallback; refundState is also shared with the serial and amount
     * callbacks.
     */
    public final q16 quantityState;
    public final q16 refundState;
    public final q16 allItems;
    public final q16 serialNumbersByItem;
    public final q16 selectedSerialsByItem;
    /**
     * Current refund count shown in the stepper chip and passed to
     * QuantityComposablesKt.QuantityField.
     */
    public final double refundAmount;
    public final q16 expandedStates;

    /**
     * Stores every argument unchanged; none is checked, so a null item or state only fails once m
     * reads it.
     */
    public RefundItemContent(boolean canRefund, boolean isRefunded, TransactionItem item, double quantity, q16 quantityState, q16 refundState, q16 allItems, q16 serialNumbersByItem, q16 selectedSerialsByItem, double refundAmount,
            q16 expandedStates) {
        this.canRefund = canRefund;
        this.isRefunded = isRefunded;
        this.item = item;
        this.quantity = quantity;
        this.quantityState = quantityState;
        this.refundState = refundState;
        this.allItems = allItems;
        this.serialNumbersByItem = serialNumbersByItem;
        this.selectedSerialsByItem = selectedSerialsByItem;
        this.refundAmount = refundAmount;
        this.expandedStates = expandedStates;
    }

    /**
     * Reads the composer and the changed flags from its two arguments and emits the whole row. For
     * every callback it reuses the object returned by composer.S() unless a compared input changed
     * or the slot holds nk2.a, in which case it builds a new one and stores it with composer.o0.
     * It returns h99.a.
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int intValue = ((Number) changedArg).intValue();
        me0 verticalAlignment = ba2.v0;
        gt start = o97.c;
        // The low two bits of changedArg go to composer.V; when it returns false none of the row
        // is emitted and the else branch calls composer.Y() instead.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            rv5 modifier = rv5.c;
            uv5 padded = nua.i(modifier, 12.0F);
            me0 centerAlignment = ba2.u0;
            // Outer row
            yr7 measurePolicy = xr7.a(start, centerAlignment, composer, 48);
            // This hash of composer.T is later written under gk2.g as a boxed Integer.
            int hashCode = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materialized = dsa.h(composer, padded);
            hk2.m.getClass();
            al2 composeConstructor = gk2.b;
            // Node pattern repeated for every layout below: i0, then create the node with gk2.b
            // when composer.S is true or reuse it with r0, then write measure policy, local map,
            // hash and modifier under the gk2 keys.
            composer.i0();
            if (composer.S) {
                composer.l(composeConstructor);
            } else {
                composer.r0();
            }
            rm measurePolicyKey = gk2.f;
            kx4.l(measurePolicyKey, composer, measurePolicy);
            rm densityKey = gk2.e;
            kx4.l(densityKey, composer, localMap);
            Integer hashCodeBoxed = hashCode;
            rm layoutDirectionKey = gk2.g;
            kx4.l(layoutDirectionKey, composer, hashCodeBoxed);
            zg viewConfigurationKey = gk2.h;
            kx4.k(viewConfigurationKey, composer);
            rm modifierKey = gk2.d;
            kx4.l(modifierKey, composer, materialized);
            boolean isRefunded = this.isRefunded;
            // The non-short-circuit | makes the composer compare isRefunded, item and quantity
            // every time, even when the first comparison already reports a change.
            boolean changedAny = composer.h(isRefunded);
            TransactionItem item = this.item;
            boolean changed = changedAny | composer.i(item);
            double quantity = this.quantity;
            boolean changedAll = changed | composer.c(quantity);
            Object lambda = composer.S();
            Object emptyKey = nk2.a;
            q16 refundState = this.refundState;
            // The toggle callback captures isRefunded, item and quantity, so it is rebuilt
            // whenever any of them changes or the slot is still empty.
            if (changedAll || lambda == emptyKey) {
                lambda = new RefundToggleCallback(isRefunded, item, quantity, this.quantityState, refundState);
                composer.o0(lambda);
            }
            ae4 refundToggleCallback = (ae4) lambda;
            t72 checkboxColors = mqa.a(jra.c(4293212469L), 0L, composer, 62);
            boolean canRefund = this.canRefund;
            // Enabled state comes from canRefund; !isRefunded is the fourth argument, so a fully
            // refunded item flips it to false.
            nqa.a(canRefund, refundToggleCallback, null, !isRefunded, checkboxColors, composer, 0, 36);
            float width = 1.0F;
            // width is the literal 1.0, so the check passes and r95 gets weight 1.0; values above
            // Float.MAX_VALUE would be clamped.
            if (!(width > 0.0)) {
                qt4.a("invalid weight; must be greater than zero");
            }
            r95 weight1 = new r95(width > Float.MAX_VALUE ? Float.MAX_VALUE : width, true);
            ht verticalArrangement = o97.i;
            le0 horizontalAlignment = ba2.x0;
            dd2 columnPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            bs6 localMap1 = composer.m();
            uv5 rowModifier1 = dsa.h(composer, weight1);
            composer.i0();
            if (composer.S) {
                composer.l(composeConstructor);
            } else {
                composer.r0();
            }
            kx4.l(measurePolicyKey, composer, columnPolicy);
            kx4.l(densityKey, composer, localMap1);
            r72.v(rowHash, composer, layoutDirectionKey, composer, viewConfigurationKey);
            kx4.l(modifierKey, composer, rowModifier1);
            uv5 fillWidth = i98.f(modifier, 1.0F);
            yr7 measurePolicy2 = xr7.a(o97.Z, centerAlignment, composer, 6);
            int rowHash2 = Long.hashCode(composer.T);
            bs6 localMap2 = composer.m();
            uv5 rowModifier2 = dsa.h(composer, fillWidth);
            composer.i0();
            if (composer.S) {
                composer.l(composeConstructor);
            } else {
                composer.r0();
            }
            kx4.l(measurePolicyKey, composer, measurePolicy2);
            kx4.l(densityKey, composer, localMap2);
            r72.v(rowHash2, composer, layoutDirectionKey, composer, viewConfigurationKey);
            kx4.l(modifierKey, composer, rowModifier2);
            if (!(width > 0.0)) {
                qt4.a("invalid weight; must be greater than zero");
            }
            r95 weight2 = new r95(width > Float.MAX_VALUE ? Float.MAX_VALUE : width, true);
            dd2 columnPolicy1 = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int rowHash3 = Long.hashCode(composer.T);
            bs6 localMap3 = composer.m();
            uv5 rowModifier3 = dsa.h(composer, weight2);
            composer.i0();
            if (composer.S) {
                composer.l(composeConstructor);
            } else {
                composer.r0();
            }
            kx4.l(measurePolicyKey, composer, columnPolicy1);
            kx4.l(densityKey, composer, localMap3);
            r72.v(rowHash3, composer, layoutDirectionKey, composer, viewConfigurationKey);
            kx4.l(modifierKey, composer, rowModifier3);
            // The product name gets hv8.d instead of null when isRefunded is true, and the
            // bold-style flag 1572864.
            String name = item.getProductName();
            or3 typographyKey = j89.a;
            iy8 bodyStyle = ((h89) composer.k(typographyKey)).k;
            mx8.b(name, null, 0L, 0L, za4.Z, null, 0L, isRefunded ? hv8.d : null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 130494);
            String variantName = item.getVariantName();
            // The variant line appears only when the name is non-null and bj8.L returns false;
            // both branches open and close a group so the structure stays balanced.
            if (variantName != null && !bj8.L(variantName)) {
                composer.e0(886443179);
                String variantName2 = item.getVariantName();
                variantName2.getClass();
                iy8 secondaryStyle = ((h89) composer.k(typographyKey)).l;
                mx8.b(variantName2, null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(886770136);
                composer.q(false);
            }
            QuantityFormatter quantityFormatter = QuantityFormatter.INSTANCE;
            double quantity1 = item.getQuantity();
            quantityFormatter.getClass();
            String quantityLabel = QuantityFormatter.format(quantity1);
            String unit = item.getUnit();
            // A null unit falls back to "pcs", so for quantity label Q and price label P the line
            // reads "Q pcs x P".
            if (unit == null) {
                unit = "pcs";
            }
            String unitLabel = unit;
            CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
            double price = item.getPrice();
            currencyFormatter.getClass();
            String priceLabel = CurrencyFormatter.format(price);
            String quantityUnitPrice = quantityLabel + " " + unitLabel + " x " + priceLabel;
            iy8 secondaryStyle = ((h89) composer.k(typographyKey)).l;
            mx8.b(quantityUnitPrice, null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
            // Bundle children are listed only when the item is a bundle and has a bundle id;
            // otherwise an empty group is emitted.
            if (item.isBundle() && item.getBundleId() != null) {
                composer.e0(887492808);
                Iterable allItems = (List) this.allItems.getValue();
                // Items belonging to the same bundle
                ArrayList filteredBundleItems = new ArrayList();
                // Keeps every entry of allItems that is a bundle with the same bundle id, which
                // includes this item itself when it is in the list; with ids 7, 7, 9 and this
                // item's id 7, two entries remain.
                for (Object element : allItems) {
                    TransactionItem candidate = (TransactionItem) element;
                    if (candidate.isBundle()) {
                        Long bundleId = candidate.getBundleId();
                        if (bundleId != null && bundleId.longValue() == (long) item.getBundleId()) {
                            filteredBundleItems.add(element);
                        }
                    }
                }
                // isRefunded is passed down so the bundle children follow this item's refunded
                // styling.
                ItemListComposable.showItems(filteredBundleItems, isRefunded, composer, 0);
                composer.q(false);
            } else {
                composer.e0(887877208);
                composer.q(false);
            }
            // Closes the inner column holding name, variant, quantity line and bundle list; the
            // next closing q(true) ends the full-width row after the total.
            composer.q(true);
            CurrencyFormatter currencyFormatter1 = CurrencyFormatter.INSTANCE;
            double totalAmount = item.getSubtotal();
            currencyFormatter1.getClass();
            // The right-hand total uses getSubtotal rather than quantity times price, in bold.
            String totalAmountLabel = CurrencyFormatter.format(totalAmount);
            iy8 bodyStyle1 = dka.o(composer).k;
            za4 boldWeight = za4.r0;
            long priceColor;
            // Refunded items draw the total in gc2.c; others use the a color from dka.l(composer).
            if (isRefunded) {
                composer.e0(2115064568);
                composer.q(false);
                priceColor = gc2.c;
            } else {
                composer.e0(2115065723);
                priceColor = dka.l(composer).a;
                composer.q(false);
            }
            mx8.b(totalAmountLabel, null, priceColor, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle1, composer, 1572864, 0, 131002);
            composer.q(true);
            // Three cases: fully refunded shows the fixed refunded label, a positive refunded
            // quantity shows the partial note, and anything else emits an empty group.
            if (isRefunded) {
                composer.e0(824080475);
                iy8 refundedStyle = dka.o(composer).l;
                mx8.b("Sudah di-refund", null, jra.c(4293212469L), 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, refundedStyle, composer, 1573254, 0, 131002);
                composer.q(false);
            } else if (item.getRefundedQuantity() > 0.0) {
                composer.e0(824492868);
                double previous = item.getRefundedQuantity();
                // Whole numbers drop the decimal part: 2.0 gives "2" and 1.5 gives "1.5", so with
                // 2.0 refunded and quantity 3.0 the note reads "Sudah di-refund: 2, sisa: 3".
                String prevQtyLabel = previous % 1.0 == 0.0 ? String.valueOf((int) previous) : String.valueOf(previous);
                String adjustedQty = quantity % 1.0 == 0.0 ? String.valueOf((int) quantity) : String.valueOf(quantity);
                String partialRefundLabel = "Sudah di-refund: " + prevQtyLabel + ", sisa: " + adjustedQty;
                iy8 partialRefundStyle = dka.o(composer).l;
                mx8.b(partialRefundLabel, null, jra.c(4294940672L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, partialRefundStyle, composer, 384, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(824935858);
                composer.q(false);
            }
            // The serial list is looked up by item id; an absent key yields null, which matters
            // for the stepper test below.
            List serialNumbers = (List) ((Map) this.serialNumbersByItem.getValue()).get(item.getId());
            // The picker needs canRefund and a non-empty list. An empty but present list matches
            // neither this branch nor the stepper's null test, so the final empty group is
            // emitted.
            if (canRefund && serialNumbers != null && !serialNumbers.isEmpty()) {
                // Serial number selection
                r72.x(composer, 825273572, modifier, 8.0F, composer);
                iy8 selectSerialStyle = dka.o(composer).l;
                mx8.b("Pilih serial number untuk refund:", null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, selectSerialStyle, composer, 1572870, 0, 131006);
                // Selection is re-read from selectedSerialsByItem for every serial, so each row
                // reflects the current set of chosen serial ids.
                for (ProductSerialNumber serialNumber : (List<ProductSerialNumber>) serialNumbers) {
                    q16 selectedSerials = this.selectedSerialsByItem;
                    Set selectedSet = (Set) ((Map) selectedSerials.getValue()).get(item.getId());
                    // A missing set for this item counts as not selected.
                    boolean selectedState = selectedSet != null && selectedSet.contains(serialNumber.getId());
                    uv5 rowModifier = i98.f(modifier, 1.0F);
                    boolean changedSerialState = composer.i(item) | composer.h(selectedState) | composer.i(serialNumber);
                    Object callbackRef = composer.S();
                    // Two callbacks per serial: SerialToggleCallback is attached to the row
                    // modifier through tu9.c, and SerialRemoveCallback goes to the 24-unit nqa.a
                    // control. Both share selectedSerials and refundState.
                    if (changedSerialState || callbackRef == emptyKey) {
                        callbackRef = new SerialToggleCallback(item, selectedState, serialNumber, selectedSerials, refundState);
                        composer.o0(callbackRef);
                    }
                    // Adds 4 units of vertical padding around the row.
                    uv5 verticalPadding = nua.k(tu9.c(15, (yd4) callbackRef, rowModifier, null, false), 0.0F, 4.0F, 1);
                    yr7 measurePolicy3 = xr7.a(start, verticalAlignment, composer, 48);
                    int rowHash4 = Long.hashCode(composer.T);
                    bs6 localMap4 = composer.m();
                    uv5 rowModifier4 = dsa.h(composer, verticalPadding);
                    hk2.m.getClass();
                    al2 firstConstructor = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(firstConstructor);
                    } else {
                        composer.r0();
                    }
                    kx4.l(gk2.f, composer, measurePolicy3);
                    kx4.l(gk2.e, composer, localMap4);
                    Integer rowHashBoxed = rowHash4;
                    kx4.l(gk2.g, composer, rowHashBoxed);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, rowModifier4);
                    boolean changedInteraction = composer.i(item) | composer.i(serialNumber);
                    Object interactionRef = composer.S();
                    if (changedInteraction || interactionRef == emptyKey) {
                        interactionRef = new SerialRemoveCallback(item, serialNumber, selectedSerials, refundState);
                        composer.o0(interactionRef);
                    }
                    // The fourth argument is false here, unlike the row's main control, which
                    // passes !isRefunded.
                    nqa.a(selectedState, (ae4) interactionRef, i98.p(modifier, 24.0F), false, mqa.a(jra.c(4293212469L), 0L, composer, 62), composer, 384, 40);
                    gpa.a(composer, i98.t(modifier, 8.0F));
                    String serialNumberValue = serialNumber.getSerialNumber();
                    iy8 serialStyle = ((h89) composer.k(j89.a)).l;
                    mx8.b(serialNumberValue, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, serialStyle, composer, 0, 0, 131070);
                    // Closes this serial's row node; the q(false) after the loop closes the
                    // picker's group.
                    composer.q(true);
                }
                composer.q(false);
            } else if (canRefund && (quantity > 1.0 && serialNumbers == null)) {
                // Refund quantity stepper
                composer.e0(828492612);
                // The stepper is shown only for refundable items with more than one remaining unit
                // and no serial entry at all; a quantity of exactly 1.0 gets no stepper.
                gpa.a(composer, i98.h(modifier, 8.0F));
                // The row uses a kt arrangement with 8-unit spacing and vertically centered
                // children.
                yr7 stepperMeasurePolicy = xr7.a(new kt(8.0F, true, new j(10)), verticalAlignment, composer, 54);
                int stepperHash = Long.hashCode(composer.T);
                bs6 stepperLocalMap = composer.m();
                uv5 stepperModifier = dsa.h(composer, modifier);
                hk2.m.getClass();
                al2 layoutConstructor = gk2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(layoutConstructor);
                } else {
                    composer.r0();
                }
                kx4.l(gk2.f, composer, stepperMeasurePolicy);
                kx4.l(gk2.e, composer, stepperLocalMap);
                Integer stepperHashBoxed = stepperHash;
                kx4.l(gk2.g, composer, stepperHashBoxed);
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, stepperModifier);
                iy8 labelStyle = dka.o(composer).l;
                mx8.b("Jumlah refund:", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131070);
                boolean changedAmount = composer.i(item) | composer.c(quantity);
                Object amountCallback = composer.S();
                if (changedAmount || amountCallback == emptyKey) {
                    // The last constructor argument tells the two stepper buttons apart: 0 for
                    // this button with RefundStepperIcons.defaultStart and 1 for the button with
                    // defaultEnd.
                    amountCallback = new RefundAmountCallback(item, quantity, refundState, 0);
                    composer.o0(amountCallback);
                }
                gsa.e((yd4) amountCallback, i98.p(modifier, 28.0F), false, null, null, RefundStepperIcons.defaultStart, composer, 1572912, 60);
                // The edit flag is remembered per item id: when the id changes a fresh
                // toa.d(Boolean.FALSE) replaces it, so edit mode starts off for a different item.
                boolean changedQuantityState = composer.f(item.getId());
                Object quantityEditRef = composer.S();
                if (changedQuantityState || quantityEditRef == emptyKey) {
                    quantityEditRef = toa.d(Boolean.FALSE);
                    composer.o0(quantityEditRef);
                }
                q16 quantityEditState = (q16) quantityEditRef;
                boolean quantityEdited = (Boolean) quantityEditState.getValue();
                // The chip and QuantityField both use refundAmount, not a local copy, so they show
                // the same value.
                double stateValue = this.refundAmount;
                // QuantityField is emitted only while the edit flag is true; otherwise an empty
                // group keeps the structure balanced.
                if (quantityEdited) {
                    composer.e0(216387560);
                    String unit1 = item.getUnit();
                    String resolvedUnitLabel = unit1 == null ? "pcs" : unit1;
                    // lx4.h compares the map entry for item.getProductId() with Boolean.TRUE, so a
                    // missing entry does not match it.
                    boolean expanded = lx4.h(((Map) this.expandedStates.getValue()).get(item.getProductId()), Boolean.TRUE);
                    boolean changedEdit = composer.g(quantityEditState);
                    Object editRef = composer.S();
                    if (changedEdit || editRef == emptyKey) {
                        // The number passed with quantityEditState differs between this callback
                        // (5) and the chip's (6), so the two StateSetterCallback instances are
                        // built separately.
                        editRef = new StateSetterCallback(quantityEditState, 5);
                        composer.o0(editRef);
                    }
                    yd4 editCallback = (yd4) editRef;
                    boolean quantityMutated = composer.i(item) | composer.g(quantityEditState);
                    Object onQuantityChanged = composer.S();
                    if (quantityMutated || onQuantityChanged == emptyKey) {
                        // QuantityChangeCallback captures refundState, the edit flag and the item,
                        // so it is rebuilt when either the item or the flag state object changes.
                        onQuantityChanged = new QuantityChangeCallback(2, refundState, quantityEditState, item);
                        composer.o0(onQuantityChanged);
                    }
                    QuantityComposablesKt.QuantityField(stateValue, quantity, 0, editCallback, (ae4) onQuantityChanged, composer, resolvedUnitLabel, expanded);
                    composer.q(false);
                } else {
                    composer.e0(217197683);
                    composer.q(false);
                }
                QuantityFormatter.INSTANCE.getClass();
                String refundQtyLabel = QuantityFormatter.format(stateValue);
                iy8 amountStyle = dka.o(composer).k;
                // The chip has a minimum width of 36 units, rounded corners of 6, and a 1-unit
                // border in the base color at 0.4 alpha.
                uv5 chipModifier = gha.a(uqa.g(i98.u(modifier, 36.0F, 0.0F, 2), rr7.a(6.0F)), 1.0F, gc2.c(0.4F, jra.c(4293212469L)), rr7.a(6.0F));
                boolean editChanged = composer.g(quantityEditState);
                Object onQuantityEdit = composer.S();
                if (editChanged || onQuantityEdit == emptyKey) {
                    onQuantityEdit = new StateSetterCallback(quantityEditState, 6);
                    composer.o0(onQuantityEdit);
                }
                // Tapping the chip goes through tu9.c with the setter built above, and nua.j adds
                // 8 horizontal and 3 vertical units inside the border.
                uv5 chipPadding = nua.j(tu9.c(15, (yd4) onQuantityEdit, chipModifier, null, false), 8.0F, 3.0F);
                mx8.b(refundQtyLabel, chipPadding, 0L, 0L, boldWeight, null, 0L, null, new bu8(3), 0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 129980);
                boolean maxChanged = composer.i(item) | composer.c(quantity);
                Object maxRefundValue = composer.S();
                if (maxChanged || maxRefundValue == emptyKey) {
                    maxRefundValue = new RefundAmountCallback(item, quantity, refundState, 1);
                    composer.o0(maxRefundValue);
                }
                gsa.e((yd4) maxRefundValue, i98.p(modifier, 28.0F), false, null, null, RefundStepperIcons.defaultEnd, composer, 1572912, 60);
                // Same whole-number rule as the partial note: 3.0 gives "/ 3" and 2.5 gives "/
                // 2.5".
                String remainingLabel = "/ " + (quantity % 1.0 == 0.0 ? String.valueOf((int) quantity) : String.valueOf(quantity));
                iy8 remainingStyle = dka.o(composer).l;
                mx8.b(remainingLabel, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, remainingStyle, composer, 0, 0, 131066);
                // The first q(true) closes the stepper row node and the q(false) closes the
                // stepper's group.
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(833088114);
                composer.q(false);
            }
            // These two closings end the weighted column and then the outer padded row opened at
            // the start of the body.
            composer.q(true);
            composer.q(true);
        } else {
            // When composer.V returns false, no part of the row is emitted.
            composer.Y();
        }
        return h99.a;
    }
}
