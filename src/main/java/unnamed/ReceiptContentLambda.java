/*
 * Builds the receipt and detail screens of a point-of-sale app as composable UI content. The four
 * kinds are a debt-payment card, an order payment summary, a balance-movement detail, and a pair
 * of sliders with confirm and dismiss actions. One constructor per kind fills the five shared
 * Object fields with kind-specific values and fixes kind. invoke casts those fields back by kind
 * and emits the layout through the composer; kind 1 is delegated to renderPaymentSummary. Every
 * layout node follows the same steps: start a reusable node, create or reuse it, set measure
 * policy, locals, key hash and modifier, emit children, then close it.
 */
package unnamed;

import id.selberel.pos.data.entity.BalanceMovement;
import id.selberel.pos.data.entity.CustomerDebtPayment;
import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.data.entity.CustomerOrderPayment;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A single class holds the content for four different screens, chosen by kind, so that one
 * Completion instance can be passed wherever a content lambda is expected. The casts in invoke
 * only hold if the fields were filled by the constructor matching kind; the constructors are the
 * only place kind is set, and each one pairs it with the right field types.
 */
public final class ReceiptContentLambda implements Completion {
    // Selects which content is rendered (0 to 3)
    public final int kind;
    /**
     * Accent color read by every kind: the stripe, date and amount texts in kind 0, the title and
     * credit slider content in kind 1, the icon and amount in kind 2, and the confirm handler in
     * kind 3, where a change to it also rebuilds the remembered confirm action.
     */
    public final long textColor;
    // SimpleDateFormat (kind 0, 2), CustomerOrder (kind 1), StateCell (kind 3)
    public final Object dateFormat;
    // Date (kind 0), String (kind 1), BalanceMovement (kind 2), StateCell (kind 3)
    public final Object data;
    // SimpleDateFormat (kind 0), List (kind 1), String (kind 2), TaskScope (kind 3)
    public final Object secondary;
    // SimpleDateFormat (kind 0), StateCell (kind 1), String (kind 2), StockOpnameRepository (kind 3)
    public final Object state;
    // CustomerDebtPayment (kind 0), StateCell (kind 1), String (kind 2), StateCell (kind 3)
    public final Object label;

    /**
     * Builds kind 3. The confirm state, scope, repository and item state are later passed together
     * to ReceiptHandler. The dismiss state only feeds the remembered DismissHandler.
     */
    public ReceiptContentLambda(long textColor, TaskScope scope, StateCell confirmState, StateCell itemState,
            StateCell dismissState, StockOpnameRepository repository) {
        kind = 3;
        this.dateFormat = confirmState;
        this.secondary = scope;
        state = repository;
        this.textColor = textColor;
        data = itemState;
        this.label = dismissState;
    }

    // Renders the payment summary of a customer order (kind 1)
    private final Object renderPaymentSummary(Object receiver, Object composerObject, Object flagsObject) {
        // Casts the kind 1 fields back to their real types. The receiver argument is never read.
        // The whole method emits one flat sequence of rows, and each optional row sits in its own
        // group so the group structure stays stable across recompositions.
        CustomerOrder order = (CustomerOrder) this.dateFormat;
        List payments = (List) this.secondary;
        StateCell receivedInput = (StateCell) state;
        String changeText = (String) data;
        StateCell changeValue = (StateCell) this.label;
        UiComposer composer = (UiComposer) composerObject;
        // flags carries the caller's change bits. In the check below, (flags & 0x11) != 16 is
        // false only when bit 4 is set and bit 0 is clear; with flags = 16 it gives false, with
        // flags = 17 or 0 it gives true.
        int flags = (Integer) flagsObject;
        // Nearly every row below is laid out space-between with top alignment, so both values are
        // fetched once and reused.
        AlignmentVertical top = EmptyKey.TOP;
        HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd at
        // the bottom, and the previous output is kept.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            UiModifier headerModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            // The header row alone centers its children vertically; the later rows pass the shared
            // top alignment.
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, EmptyKey.CENTER_VERTICALLY,
                    composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocals = composer.currentLocalValues();
            UiModifier headerResolved = ModifierResolver.resolve(composer, headerModifier);
            NodeFactory constructor = ComposeKeys.CONSTRUCTOR;
            // Node pattern repeated for each row: when the composer is inserting, a fresh node is
            // built from the constructor factory; otherwise the existing node at this position is
            // reused, and the setters below refresh it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, local values, key hash, the init
            // action, then the modifier. The later rows do the same through
            // ComposeOutlines.setHashAndInit for the hash and init steps.
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCAL_VALUES;
            NodeUpdater.set(setLocals, composer, headerLocals);
            Integer headerHashValue = headerHash;
            NodeSetter setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setHash, composer, headerHashValue);
            NodeAction initNode = ComposeKeys.INIT_NODE;
            NodeUpdater.run(initNode, composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, headerResolved);
            TextAppearance titleStyle = AppTheme.typography(composer).titleStyle;
            TextWeight bold = TextWeight.BOLD;
            long accentColor = this.textColor;
            // Title text in the accent color with bold weight and the theme's title style.
            Text.text("RINGKASAN PEMBAYARAN", null, accentColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1573254, 0, 131002);
            // Credit orders get an extra slider in the header row; non-credit orders emit an empty
            // group with a different key in its place.
            boolean credit = order.isCredit();
            Object empty = ComposerConstants.EMPTY;
            if (credit) {
                composer.startGroup(1069833616);
                // The click action is created once, when the remembered slot still holds the EMPTY
                // marker, and then stored. Later passes reuse it, so it keeps the receivedInput
                // cell from the first composition.
                Object creditAction = composer.rememberedValue();
                if (creditAction == empty) {
                    creditAction = new StateUpdate(receivedInput, 27);
                    composer.updateRememberedValue(creditAction);
                }
                // The slider is sized 32 and its content is a ReceiptSection built from the accent
                // color.
                SliderComposable.slider((ClickHandler) creditAction, Sizes.size(modifier, 32.0F), false, null, null,
                        ComposableLambdaFactory.composableLambda(-1106346780,
                                new ReceiptSection(accentColor, 4, (byte) 0), composer),
                        composer, 1572918, 60);
                composer.endGroup(false);
            } else {
                // An empty group with its own key keeps the two branches apart, so switching
                // between credit and non-credit replaces the header content instead of mixing
                // slots.
                composer.startGroup(1070407333);
                composer.endGroup(false);
            }
            // The header row opened above is not closed by its own endGroup(true); this helper
            // takes that place and adds an 8-unit spacer after it.
            NodeOutlines.endNodeWithSpacer(composer, true, modifier, 8.0F, composer);
            UiModifier subtotalModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy subtotalPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
            int subtotalHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues subtotalLocals = composer.currentLocalValues();
            UiModifier subtotalResolved = ModifierResolver.resolve(composer, subtotalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, subtotalPolicy);
            NodeUpdater.set(setLocals, composer, subtotalLocals);
            // Stands for the separate hash setter and init call used for the header row, keeping
            // the same order.
            ComposeOutlines.setHashAndInit(subtotalHash, composer, setHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, subtotalResolved);
            Text.text("Subtotal", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 262138);
            // The subtotal row is always shown, with label and amount both in the theme's
            // secondary text color.
            double subtotal = order.getSubtotal();
            Text.text(CurrencyFormatter.format(subtotal), null, AppTheme.colors(composer).secondaryText, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.endGroup(true);
            // The discount row appears only for a positive discount. startGroupWithSpacer opens
            // the conditional group and puts the 8-unit spacer inside it, so no gap is left when
            // the row is absent.
            if (order.getDiscount() > 0.0) {
                ComposeOutlines.startGroupWithSpacer(composer, 2004324558, modifier, 8.0F, composer);
                UiModifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocalValues();
                UiModifier rowResolved = ModifierResolver.resolve(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeOutlines.setHashAndInit(rowHash, composer, setHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, rowResolved);
                Text.text("Diskon", null, ColorUtils.fromLong(4293467747L), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 390, 0, 262138);
                // The discount amount is shown with a leading minus sign; for a discount of 5000,
                // the text is "-" followed by the formatted 5000.
                Text.text("-".concat(CurrencyFormatter.format(order.getDiscount())), null,
                        ColorUtils.fromLong(4293467747L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262138);
                // endGroup(true) closes the row node, and endGroup(false) then closes the
                // conditional group opened by startGroupWithSpacer; swapping them would unbalance
                // the groups.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(2004988609);
                composer.endGroup(false);
            }
            // The tax row follows the same pattern as the discount row. Its label is the string
            // held in the data field, not a fixed text.
            if (order.getTax() > 0.0) {
                ComposeOutlines.startGroupWithSpacer(composer, 2005106471, modifier, 8.0F, composer);
                UiModifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocalValues();
                UiModifier rowResolved = ModifierResolver.resolve(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeOutlines.setHashAndInit(rowHash, composer, setHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, rowResolved);
                Text.text(changeText, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                Text.text(CurrencyFormatter.format(order.getTax()), null, AppTheme.colors(composer).secondaryText, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(2005808001);
                composer.endGroup(false);
            }
            // Additional-fee row, shown only when that fee is above zero.
            if (order.getAdditionalFee() > 0.0) {
                ComposeOutlines.startGroupWithSpacer(composer, 2005935163, modifier, 8.0F, composer);
                UiModifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocalValues();
                UiModifier rowResolved = ModifierResolver.resolve(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeOutlines.setHashAndInit(rowHash, composer, setHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, rowResolved);
                Text.text("Biaya Tambahan", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                Text.text(CurrencyFormatter.format(order.getAdditionalFee()), null,
                        AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(2006648225);
                composer.endGroup(false);
            }
            // Shipping-fee row, shown only when that fee is above zero.
            if (order.getShippingFee() > 0.0) {
                ComposeOutlines.startGroupWithSpacer(composer, 2006771295, modifier, 8.0F, composer);
                UiModifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocalValues();
                UiModifier rowResolved = ModifierResolver.resolve(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeOutlines.setHashAndInit(rowHash, composer, setHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, rowResolved);
                Text.text("Biaya Ongkir", null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                Text.text(CurrencyFormatter.format(order.getShippingFee()), null,
                        AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(2007480513);
                composer.endGroup(false);
            }
            // An 8-unit spacer and a divider separate the charges from the order total.
            SpacerComposable.spacer(composer, Sizes.height(modifier, 8.0F));
            Divider.divider(null, 0.0F, 0L, composer, 0, 7);
            // Combines the 8-unit spacer before the row with the full-width modifier for the total
            // row.
            UiModifier totalModifier = SpacerOutlines.spacerThenFillWidth(modifier, 8.0F, composer, modifier, 1.0F);
            RowMeasurePolicy totalPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
            int totalHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues totalLocals = composer.currentLocalValues();
            UiModifier totalResolved = ModifierResolver.resolve(composer, totalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, totalPolicy);
            NodeUpdater.set(setLocals, composer, totalLocals);
            ComposeOutlines.setHashAndInit(totalHash, composer, setHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, totalResolved);
            // Passing 0L for the color leaves the total texts at the default color, with bold
            // weight.
            Text.text("Total Pesanan", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1572870, 0, 262078);
            Text.text(CurrencyFormatter.format(order.getTotal()), null, 0L, 0L, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1572864, 0, 262078);
            composer.endGroup(true);
            // The paid block appears only when the order records a positive paid amount; it shows
            // the paid row and then a methods line.
            if (order.getPaidAmount() > 0.0) {
                ComposeOutlines.startGroupWithSpacer(composer, 2008342065, modifier, 8.0F, composer);
                UiModifier paidModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy paidPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int paidHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues paidLocals = composer.currentLocalValues();
                UiModifier paidResolved = ModifierResolver.resolve(composer, paidModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, paidPolicy);
                NodeUpdater.set(setLocals, composer, paidLocals);
                ComposeOutlines.setHashAndInit(paidHash, composer, setHash, composer, initNode);
                NodeUpdater.set(setModifier, composer, paidResolved);
                // A payment status of "PARTIAL" turns the label into the down-payment wording; any
                // other status, including null, gives the plain wording.
                Text.text(Equality.areEqual(order.getPaymentStatus(), "PARTIAL") ? "Sudah Bayar (DP)" : "Sudah Bayar",
                        null, ColorUtils.fromLong(4283215696L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 262138);
                String paidText = CurrencyFormatter.format(order.getPaidAmount());
                TextWeight medium = TextWeight.MEDIUM;
                Text.text(paidText, null, ColorUtils.fromLong(4283215696L), 0L, medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1573248, 0, 262074);
                composer.endGroup(true);
                // With recorded payments, the methods line is built from them; without any, it
                // falls back to the order's own payment method.
                if (!payments.isEmpty()) {
                    composer.startGroup(2009270236);
                    // Group the payments by method, keeping the first-seen order
                    LinkedHashMap grouped = new LinkedHashMap<>();
                    Iterator iterator = payments.iterator();
                    while (iterator.hasNext()) {
                        Object payment = iterator.next();
                        String method = ((CustomerOrderPayment) payment).getPaymentMethod();
                        // A payment without a method is filed under "Cash", so it merges with
                        // payments explicitly recorded as Cash.
                        if (method == null) {
                            method = "Cash";
                        }
                        Object group = grouped.get(method);
                        if (group == null) {
                            group = new ArrayList<>();
                            grouped.put(method, group);
                        }
                        ((List) group).add(payment);
                    }
                    // One summary string per method, in first-seen order. For payments Cash 50000,
                    // Transfer 30000 and null 20000, the groups are Cash (50000, 20000) and
                    // Transfer (30000), giving "Cash " plus formatted 70000 and "Transfer " plus
                    // formatted 30000.
                    ArrayList summaries = new ArrayList<>(grouped.size());
                    for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                        String key = (String) entry.getKey();
                        Iterable value = (List) entry.getValue();
                        double methodTotal = 0.0;
                        // Each method's total adds up getAmount of its payments, unlike the change
                        // calculation further down, which reads getPaidAmount.
                        for (CustomerOrderPayment payment : (Iterable<CustomerOrderPayment>) value) {
                            methodTotal = payment.getAmount() + methodTotal;
                        }
                        summaries.add(key + " " + CurrencyFormatter.format(methodTotal));
                    }
                    // The summaries are joined with ", " after the "Metode: " prefix, e.g.
                    // "Metode: Cash …, Transfer …".
                    String methodsText = "Metode: ".concat(ListUtils.joinToString(summaries, ", ", null, null, null, 62));
                    // Reads typography and colors straight from the composition locals instead of
                    // going through AppTheme; the values come from the same locals the theme
                    // exposes.
                    TextAppearance labelStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                    Text.text(methodsText, null, ((AppColors2) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    String paymentMethod = order.getPaymentMethod();
                    // The fallback line is emitted only when the order's method is non-null and
                    // not blank; otherwise an empty group holds the slot.
                    if (paymentMethod != null && !StringSplitter.isBlank(paymentMethod)) {
                        composer.startGroup(2010048274);
                        String methodText = MarkupFormats.format("Metode: ", order.getPaymentMethod());
                        TextAppearance labelStyle = AppTheme.typography(composer).labelStyle;
                        Text.text(methodText, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2010334497);
                        composer.endGroup(false);
                    }
                }
                // Closes the group opened by startGroupWithSpacer for the paid block.
                composer.endGroup(false);
            } else {
                composer.startGroup(2010356321);
                composer.endGroup(false);
            }
            SpacerComposable.spacer(composer, Sizes.height(modifier, 8.0F));
            Divider.divider(null, 0.0F, 0L, composer, 0, 7);
            // Spacer, divider and spacer frame the change and balance area below.
            SpacerComposable.spacer(composer, Sizes.height(modifier, 8.0F));
            // Sums getPaidAmount over every recorded payment; an empty list leaves the sum at 0.
            Iterator iterator = payments.iterator();
            double paidSum = 0.0;
            while (iterator.hasNext()) {
                paidSum += ((CustomerOrderPayment) iterator.next()).getPaidAmount();
            }
            // Takes the larger of that sum and the order's overpayment, which is the paid amount
            // minus the total passed through coerceNonNegative. For example, with no payments,
            // paid 120000 and total 100000, the change is 20000; with payments summing 15000 and
            // no overpayment, it is 15000.
            double change = Math.max(paidSum, MathUtils.coerceNonNegative(order.getPaidAmount() - order.getTotal()));
            // The received and change rows are shown only for a positive change; otherwise an
            // empty group keeps the slot.
            if (change > 0.0) {
                composer.startGroup(2011193972);
                UiModifier receivedModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy receivedPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int receivedHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues receivedLocals = composer.currentLocalValues();
                UiModifier receivedResolved = ModifierResolver.resolve(composer, receivedModifier);
                NodeFactory nodeConstructor = ComposeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter nodeMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                NodeUpdater.set(nodeMeasurePolicy, composer, receivedPolicy);
                NodeSetter nodeLocals = ComposeKeys.SET_LOCAL_VALUES;
                NodeUpdater.set(nodeLocals, composer, receivedLocals);
                Integer receivedHashValue = receivedHash;
                NodeSetter nodeHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                NodeUpdater.set(nodeHash, composer, receivedHashValue);
                NodeAction nodeInit = ComposeKeys.INIT_NODE;
                NodeUpdater.run(nodeInit, composer);
                NodeSetter nodeModifier = ComposeKeys.SET_MODIFIER;
                NodeUpdater.set(nodeModifier, composer, receivedResolved);
                // The color local is looked up once and consumed for both texts in the received
                // row.
                LocalKey localColors = ColorLocals.LOCAL_COLORS;
                Text.text("Uang Diterima", null, ((AppColors2) composer.consume(localColors)).secondaryText, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // Received is rebuilt as total plus change, so in the 120000 example above it
                // shows 120000 again.
                double received = order.getTotal() + change;
                Text.text(CurrencyFormatter.format(received), null,
                        ((AppColors2) composer.consume(localColors)).secondaryText, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262138);
                // Closes the received row and inserts a 4-unit gap before the change row.
                NodeOutlines.endNodeWithSpacer(composer, true, modifier, 4.0F, composer);
                UiModifier changeModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy changePolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
                int changeHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues changeLocals = composer.currentLocalValues();
                UiModifier changeResolved = ModifierResolver.resolve(composer, changeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(nodeMeasurePolicy, composer, changePolicy);
                NodeUpdater.set(nodeLocals, composer, changeLocals);
                ComposeOutlines.setHashAndInit(changeHash, composer, nodeHash, composer, nodeInit);
                NodeUpdater.set(nodeModifier, composer, changeResolved);
                TextWeight changeWeight = TextWeight.BOLD;
                // The change label and amount share one fixed color and bold weight to stand out
                // from the rows above.
                Text.text("Kembalian", null, ColorUtils.fromLong(4280391411L), 0L, changeWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                Text.text(CurrencyFormatter.format(change), null, ColorUtils.fromLong(4280391411L), 0L, changeWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                // Closes the change row, adds an 8-unit spacer, and then the change group ends.
                NodeOutlines.endNodeWithSpacer(composer, true, modifier, 8.0F, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(2012897825);
                composer.endGroup(false);
            }
            // The balance-due row is always shown, even when nothing is owed.
            UiModifier balanceModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy balancePolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6);
            int balanceHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues balanceLocals = composer.currentLocalValues();
            UiModifier balanceResolved = ModifierResolver.resolve(composer, balanceModifier);
            NodeFactory nodeConstructor = ComposeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(nodeMeasurePolicy, composer, balancePolicy);
            NodeSetter nodeLocals = ComposeKeys.SET_LOCAL_VALUES;
            NodeUpdater.set(nodeLocals, composer, balanceLocals);
            Integer balanceHashValue = balanceHash;
            NodeSetter nodeHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(nodeHash, composer, balanceHashValue);
            NodeAction nodeInit = ComposeKeys.INIT_NODE;
            NodeUpdater.run(nodeInit, composer);
            NodeSetter nodeModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(nodeModifier, composer, balanceResolved);
            TextWeight balanceWeight = TextWeight.BOLD;
            // Both texts switch color on the same test: one color when a balance is still due, the
            // other when it is zero or negative.
            Text.text("Sisa Bayar", null,
                    order.getBalanceDue() > 0.0 ? ColorUtils.fromLong(4293212469L) : ColorUtils.fromLong(4283215696L),
                    0L, balanceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
            double balanceDue = order.getBalanceDue();
            Text.text(CurrencyFormatter.format(balanceDue), null,
                    order.getBalanceDue() > 0.0 ? ColorUtils.fromLong(4293212469L) : ColorUtils.fromLong(4283215696L),
                    0L, balanceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            // Closes the balance row and adds an 8-unit spacer before the status badge.
            NodeOutlines.endNodeWithSpacer(composer, true, modifier, 8.0F, composer);
            // Status badge: fully paid, down payment or unpaid
            ValuePair status;
            // A zero or negative balance counts as fully paid before the paid amount is checked.
            // So an order with paid 0 and balance 0 gets "LUNAS", while balance 10000 with paid
            // 5000 gets "DP".
            if (order.getBalanceDue() <= 0.0) {
                long badgeColor = ColorUtils.fromLong(4283215696L);
                ColorPalette colorValue = new ColorPalette(badgeColor);
                status = new ValuePair(colorValue, "LUNAS");
            } else if (order.getPaidAmount() > 0.0) {
                long badgeColor = ColorUtils.fromLong(4294944550L);
                ColorPalette colorValue = new ColorPalette(badgeColor);
                status = new ValuePair(colorValue, "DP");
            } else {
                long badgeColor = ColorUtils.fromLong(4293212469L);
                ColorPalette colorValue = new ColorPalette(badgeColor);
                status = new ValuePair(colorValue, "BELUM BAYAR");
            }
            // The chosen color drives both the badge text and its translucent background.
            long statusColor = ((ColorPalette) status.first).value;
            String statusText = (String) status.second;
            // Order matters in the chain: full width, then clip to the rounded shape, then a
            // background of the status color at 0.1 alpha, then 12 padding inside, so the tint
            // fills the rounded area around the text.
            UiModifier badgeModifier = Paddings.all(BackgroundModifier.background(
                    ClipModifier.clip(Sizes.fillMaxWidth(modifier, 1.0F), ShapeFactory.rounded(8.0F)),
                    ColorValue.withAlpha(0.1F, statusColor), RectangleShapes.RECTANGLE), 12.0F);
            // A centered box places the status text in the middle of the badge.
            BoxMeasurePolicy badgePolicy = Boxes.boxMeasurePolicy(EmptyKey.CENTER, false);
            int badgeHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues badgeLocals = composer.currentLocalValues();
            UiModifier badgeResolved = ModifierResolver.resolve(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(nodeMeasurePolicy, composer, badgePolicy);
            NodeUpdater.set(nodeLocals, composer, badgeLocals);
            ComposeOutlines.setHashAndInit(badgeHash, composer, nodeHash, composer, nodeInit);
            NodeUpdater.set(nodeModifier, composer, badgeResolved);
            // The badge text uses the status color, bold weight and the headline style.
            Text.text(statusText, null, statusColor, 0L, balanceWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineStyle, composer,
                    1572864, 0, 131002);
            composer.endGroup(true);
            // The pay button appears only for an order whose status equals "PENDING" and whose
            // balance due is positive, after a 12-unit spacer.
            if (Equality.areEqual(order.getStatus(), "PENDING") && order.getBalanceDue() > 0.0) {
                ComposeOutlines.startGroupWithSpacer(composer, 2015099693, modifier, 12.0F, composer);
                UiModifier buttonModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 44.0F);
                ButtonStyleDefaults defaults = ButtonStyles.DEFAULTS;
                // Outlined button with a 1-unit border, 8-rounded corners and a fixed height of
                // 44.
                ButtonColorSet buttonColors = ButtonStyles.outlinedColors(0L, ColorUtils.fromLong(4283215696L),
                        composer, 13);
                BorderStyle border = BorderDefaults.stroke(1.0F, ColorUtils.fromLong(4283215696L));
                RoundedShape buttonShape = ShapeFactory.rounded(8.0F);
                // As with the credit action, the click handler is built only once, around the
                // changeValue cell from the first composition.
                Object payAction = composer.rememberedValue();
                if (payAction == empty) {
                    payAction = new StateUpdate(changeValue, 28);
                    composer.updateRememberedValue(payAction);
                }
                ButtonHelper.button((ClickHandler) payAction, buttonModifier, false, buttonShape, buttonColors, border,
                        null, RouteLoader.emptyContent, composer, 806879286, 420);
                composer.endGroup(false);
            } else {
                composer.startGroup(2016010721);
                composer.endGroup(false);
            }
        } else {
            // Nothing was emitted in this pass, so the composer keeps the earlier content of this
            // group.
            composer.skipToGroupEnd();
        }
        // Returns the shared unit instance whether content was drawn or skipped.
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point called with a receiver, the composer and the change flags. Each branch casts the
     * flags and composer itself and returns the unit value.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        // The fields are copied into locals before the switch; each branch then casts only the
        // ones its kind filled.
        int kind = this.kind;
        UiModifierRoot modifier = UiModifierRoot.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object labelValue = this.label;
        Object dataValue = data;
        Object stateValue = state;
        Object secondaryValue = this.secondary;
        Object dateFormatValue = this.dateFormat;
        switch (kind) {
            case 0:
                {
                    DateFormat primaryFormat = (SimpleDateFormat) dateFormatValue;
                    Date date = (Date) dataValue;
                    DateFormat secondaryFormat = (SimpleDateFormat) secondaryValue;
                    DateFormat captionFormat = (SimpleDateFormat) stateValue;
                    CustomerDebtPayment payment = (CustomerDebtPayment) labelValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Same skip rule as in renderPaymentSummary: bit 4 set with bit 0 clear means
                    // the card can be skipped.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Row height is set to the minimum intrinsic height of its children, so
                        // the stripe and date column, which fill the maximum height, stretch to
                        // match the content column.
                        UiModifier cardModifier = IntrinsicModifiers.height(Sizes.fillMaxWidth(modifier, 1.0F),
                                IntrinsicExtent.Min);
                        RowMeasurePolicy cardPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, EmptyKey.TOP,
                                composer, 0);
                        int cardHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues cardLocals = composer.currentLocalValues();
                        UiModifier cardResolved = ModifierResolver.resolve(composer, cardModifier);
                        NodeFactory constructor = ComposeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
                        NodeSetter setLocals = ComposeKeys.SET_LOCAL_VALUES;
                        NodeUpdater.set(setLocals, composer, cardLocals);
                        Integer cardHashValue = cardHash;
                        NodeSetter setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(setHash, composer, cardHashValue);
                        NodeAction initNode = ComposeKeys.INIT_NODE;
                        NodeUpdater.run(initNode, composer);
                        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, cardResolved);
                        // The stripe is 5 units wide and as tall as the row.
                        UiModifier stripeModifier = Sizes.fillMaxHeight(Sizes.width(modifier, 5.0F), 1.0F);
                        OutlineShape rectangle = RectangleShapes.RECTANGLE;
                        long accentColor = this.textColor;
                        // The box has no children; its background alone draws the stripe in the
                        // accent color.
                        Boxes.box(BackgroundModifier.background(stripeModifier, accentColor, rectangle), composer, 6);
                        // The date column is 64 units wide, fills the row height, and has a
                        // background of the accent color at 0.08 alpha with symmetric padding.
                        UiModifier dateModifier = Paddings.symmetric(BackgroundModifier.background(
                                Sizes.fillMaxHeight(Sizes.width(modifier, 64.0F), 1.0F),
                                ColorValue.withAlpha(0.08F, accentColor), rectangle), 6.0F, 12.0F);
                        ColumnMeasurePolicy datePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER,
                                EmptyKey.CENTER_HORIZONTALLY, composer, 54);
                        int dateHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues dateLocals = composer.currentLocalValues();
                        UiModifier dateResolved = ModifierResolver.resolve(composer, dateModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, datePolicy);
                        NodeUpdater.set(setLocals, composer, dateLocals);
                        ComposeOutlines.setHashAndInit(dateHash, composer, setHash, composer, initNode);
                        NodeUpdater.set(setModifier, composer, dateResolved);
                        // The same date is printed three times with three formats: the primary
                        // format, bold in the accent color; the secondary format, upper-cased; and
                        // the caption format, in secondary text color.
                        String primaryText = primaryFormat.format(date);
                        TextAppearance dateStyle = AppTheme.typography(composer).dateStyle;
                        TextWeight bold = TextWeight.BOLD;
                        Text.text(primaryText, null, accentColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 1, 0,
                                dateStyle, composer, 1573248, 24576, 114618);
                        String secondaryText = secondaryFormat.format(date);
                        // Locale.ROOT makes the upper-casing the same on every device locale,
                        // whatever letters the formatted date contains.
                        String secondaryUpper = secondaryText.toUpperCase(Locale.ROOT);
                        TextAppearance secondaryStyle = AppTheme.typography(composer).captionStyle;
                        TextWeight semiBold = TextWeight.SEMI_BOLD;
                        Text.text(secondaryUpper, null, ColorValue.withAlpha(0.85F, accentColor), 0L, semiBold, null,
                                0L, null, null, 0L, 0, false, 1, 0, secondaryStyle, composer, 1573248, 24576, 114618);
                        // A 2-unit gap separates the caption from the two accent-colored lines
                        // above.
                        SpacerComposable.spacer(composer, Sizes.height(modifier, 2.0F));
                        String captionText = captionFormat.format(date);
                        TextAppearance captionStyle = AppTheme.typography(composer).captionStyle;
                        Text.text(captionText, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
                        composer.endGroup(true);
                        // The content column takes the rest of the row's width through weight 1,
                        // with 12 padding and 4-unit spacing between children.
                        UiModifier contentModifier = Paddings.all(new WeightModifier(1.0F, true), 12.0F);
                        ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(4.0F, true, new ArrangementAlignment(10)), EmptyKey.START,
                                composer, 6);
                        int contentHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues contentLocals = composer.currentLocalValues();
                        UiModifier contentResolved = ModifierResolver.resolve(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                        NodeUpdater.set(setLocals, composer, contentLocals);
                        ComposeOutlines.setHashAndInit(contentHash, composer, setHash, composer, initNode);
                        NodeUpdater.set(setModifier, composer, contentResolved);
                        UiModifier amountRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                        // The amount row pushes its children apart with space-between and centers
                        // them vertically.
                        RowMeasurePolicy amountRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN,
                                EmptyKey.CENTER_VERTICALLY, composer, 54);
                        int amountRowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues amountRowLocals = composer.currentLocalValues();
                        UiModifier amountRowResolved = ModifierResolver.resolve(composer, amountRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, amountRowPolicy);
                        NodeUpdater.set(setLocals, composer, amountRowLocals);
                        ComposeOutlines.setHashAndInit(amountRowHash, composer, setHash, composer, initNode);
                        NodeUpdater.set(setModifier, composer, amountRowResolved);
                        // A null note emits an empty group. Any non-null note, even an empty
                        // string, is drawn in a 4-rounded chip using the theme's chip background.
                        String note = payment.getNote();
                        if (note == null) {
                            composer.startGroup(1977316711);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1977316712);
                            long chipColor = AppTheme.colors(composer).chipBackground;
                            SurfaceComposable.surface(null, ShapeFactory.rounded(4.0F), chipColor, 0L, 0.0F, 0.0F,
                                    null, ComposableLambdaFactory.composableLambda(61680248,
                                            new NoteContent(note, 23), composer),
                                    composer, 12582912, 121);
                            composer.endGroup(false);
                        }
                        // The payment amount is formatted and drawn in the accent color with the
                        // headline style.
                        double amount = payment.getAmount();
                        Text.text(CurrencyFormatter.format(amount), null, accentColor, 0L, bold, null, 0L, null, null,
                                0L, 0, false, 1, 0, AppTheme.typography(composer).headlineStyle, composer, 1573248,
                                27648, 106426);
                        // Closes the amount row; the reference line below still sits inside the
                        // content column.
                        composer.endGroup(true);
                        // The reference needs two checks, non-null and not blank, each with its
                        // own group. So null, blank and filled references produce three distinct
                        // group shapes.
                        String reference = payment.getReference();
                        if (reference == null) {
                            composer.startGroup(-1998693048);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1998693047);
                            if (!StringSplitter.isBlank(reference)) {
                                composer.startGroup(821479464);
                                TextAppearance referenceStyle = AppTheme.typography(composer).captionStyle;
                                // The reference text is drawn in the caption style and secondary
                                // color.
                                Text.text(reference, null, AppTheme.colors(composer).secondaryText, 0L, null, null,
                                        0L, null, null, 0L, 2, false, 1, 0, referenceStyle, composer, 0, 24960,
                                        110586);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(821871521);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // The first endGroup(true) closes the content column and the second closes
                        // the card row; the date column was closed earlier.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                // Kind 1 is large enough to live in its own method, which receives the same three
                // arguments.
                return renderPaymentSummary(receiver, composerObject, flagsObject);
            case 2:
                {
                    String category = (String) secondaryValue;
                    String reference = (String) stateValue;
                    DateFormat movementFormat = (SimpleDateFormat) dateFormatValue;
                    BalanceMovement movement = (BalanceMovement) dataValue;
                    String amountPrefix = (String) labelValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Full width with horizontal padding 20 and bottom padding 24. The
                        // trailing integer arguments pick which sides take default values.
                        UiModifier columnModifier = Paddings.sidesDefault(
                                Paddings.symmetricDefault(Sizes.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F,
                                0.0F, 0.0F, 24.0F, 7);
                        // Children of the outer column are spaced 14 units apart.
                        SpacedArrangement spacing = new SpacedArrangement(14.0F, true, new ArrangementAlignment(10));
                        AlignmentHorizontal start = EmptyKey.START;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, composer,
                                6);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues columnLocals = composer.currentLocalValues();
                        UiModifier columnResolved = ModifierResolver.resolve(composer, columnModifier);
                        NodeFactory constructor = ComposeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeKeys.SET_LOCAL_VALUES;
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(setHash, composer, columnHashValue);
                        NodeAction initNode = ComposeKeys.INIT_NODE;
                        NodeUpdater.run(initNode, composer);
                        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnResolved);
                        AlignmentVertical centerVertically = EmptyKey.CENTER_VERTICALLY;
                        // The header row aligns the icon box and text column on their vertical
                        // centers.
                        RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START,
                                centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues headerLocals = composer.currentLocalValues();
                        UiModifier headerResolved = ModifierResolver.resolve(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        ComposeOutlines.setHashAndInit(headerHash, composer, setHash, composer, initNode);
                        NodeUpdater.set(setModifier, composer, headerResolved);
                        // The icon sits in a 48-unit box with 12-rounded corners, tinted with the
                        // accent color at 0.12 alpha; the icon itself is 24 units.
                        UiModifier iconSize = Sizes.size(modifier, 48.0F);
                        long accentColor = this.textColor;
                        UiModifier iconBackground = BackgroundModifier.background(iconSize,
                                ColorValue.withAlpha(0.12F, accentColor), ShapeFactory.rounded(12.0F));
                        BoxMeasurePolicy iconPolicy = Boxes.boxMeasurePolicy(EmptyKey.CENTER, false);
                        int iconHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues iconLocals = composer.currentLocalValues();
                        UiModifier iconResolved = ModifierResolver.resolve(composer, iconBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, iconPolicy);
                        NodeUpdater.set(setLocals, composer, iconLocals);
                        ComposeOutlines.setHashAndInit(iconHash, composer, setHash, composer, initNode);
                        NodeUpdater.set(setModifier, composer, iconResolved);
                        // The icon is picked by TextHelpers.iconFor from the movement type and
                        // tinted with the accent color.
                        IconComposable.icon(TextHelpers.iconFor(movement.getType()), null,
                                Sizes.size(modifier, 24.0F), accentColor, composer, 432, 0);
                        composer.endGroup(true);
                        // A 14-unit horizontal gap separates the icon box from the text column,
                        // which takes the remaining width through weight 1.
                        SpacerComposable.spacer(composer, Sizes.width(modifier, 14.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start,
                                composer, 0);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues textLocals = composer.currentLocalValues();
                        UiModifier textResolved = ModifierResolver.resolve(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
                        NodeUpdater.set(setLocals, composer, textLocals);
                        ComposeOutlines.setHashAndInit(textHash, composer, setHash, composer, initNode);
                        NodeUpdater.set(setModifier, composer, textResolved);
                        // The movement type is turned into a label by TextHelpers.labelFor and
                        // shown at 12sp above the amount.
                        String typeLabel = TextHelpers.labelFor(movement.getType());
                        long labelSize = TextUnits.sp(12);
                        LocalKey localColors = ColorLocals.LOCAL_COLORS;
                        Text.text(typeLabel, null, ((AppColors2) composer.consume(localColors)).secondaryText,
                                labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // The amount is shown as an absolute value, so any sign comes only from
                        // the prefix in the label field. For an amount of -25000 and prefix "-",
                        // the text is "-" plus formatted 25000.
                        double amount = Math.abs(movement.getAmount());
                        String amountText = amountPrefix.concat(CurrencyFormatter.format(amount));
                        TextWeight bold = TextWeight.BOLD;
                        // The amount is drawn at 22sp, bold, in the accent color.
                        Text.text(amountText, null, accentColor, TextUnits.sp(22), bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1597440, 0, 262058);
                        composer.endGroup(true);
                        // Closes the text column and then the header row.
                        composer.endGroup(true);
                        Divider.divider(null, 0.0F, 0L, composer, 0, 7);
                        // The category row is always shown; the rows after it are emitted only
                        // when their value is non-null and not blank.
                        TextHelpers.detailRow(6, 12, 0L, composer, "Keterangan", category, false);
                        if (reference != null && !StringSplitter.isBlank(reference)) {
                            composer.startGroup(-1018806560);
                            TextHelpers.detailRow(6, 12, 0L, composer, "No. Dokumen", reference, false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1018745056);
                            composer.endGroup(false);
                        }
                        // createdAt is passed to new Date(long), which takes milliseconds since
                        // the epoch, and is then formatted with the given format.
                        String dateText = movementFormat.format(new Date(movement.getCreatedAt()));
                        TextHelpers.detailRow(6, 12, 0L, composer, "Tanggal", dateText, false);
                        String paymentMethod = movement.getPaymentMethod();
                        if (paymentMethod != null && !StringSplitter.isBlank(paymentMethod)) {
                            composer.startGroup(-1018610609);
                            // The method is read from the movement a second time for display,
                            // after the null and blank check.
                            TextHelpers.detailRow(6, 12, 0L, composer, "Metode Bayar", movement.getPaymentMethod(),
                                    false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1018532768);
                            composer.endGroup(false);
                        }
                        String notes = movement.getNotes();
                        if (notes != null && !StringSplitter.isBlank(notes)) {
                            composer.startGroup(-1018481060);
                            // Notes are read again for display after the same null and blank
                            // check.
                            TextHelpers.detailRow(6, 12, 0L, composer, "Catatan", movement.getNotes(), false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1018415712);
                            composer.endGroup(false);
                        }
                        // A second divider separates the descriptive rows from the balance rows.
                        Divider.divider(null, 0.0F, 0L, composer, 0, 7);
                        String balanceBefore = CurrencyFormatter.format(movement.getBalanceBefore());
                        // The balance-before row passes the theme's secondary text color
                        // explicitly, while the other detail rows pass 0L.
                        TextHelpers.detailRow(6, 4, ((AppColors2) composer.consume(localColors)).secondaryText,
                                composer, "Saldo Sebelum", balanceBefore, false);
                        // The balance-after row passes true as its last argument and different
                        // leading numbers from every other detail row.
                        TextHelpers.detailRow(390, 8, 0L, composer, "Saldo Sesudah",
                                CurrencyFormatter.format(movement.getBalanceAfter()), true);
                        // Closes the outer column that holds every kind 2 row.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 3 emits two sliders: one whose action dismisses through DismissHandler,
                    // and one whose action confirms through ReceiptHandler.
                    StateCell confirmState = (StateCell) dateFormatValue;
                    TaskScope scope = (TaskScope) secondaryValue;
                    StockOpnameRepository repository = (StockOpnameRepository) stateValue;
                    StateCell itemState = (StateCell) dataValue;
                    StateCell dismissState = (StateCell) labelValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The dismiss action is built only on the first pass, when the slot is
                        // EMPTY, and keeps the first dismissState it saw.
                        Object dismissAction = composer.rememberedValue();
                        Object empty = ComposerConstants.EMPTY;
                        if (dismissAction == empty) {
                            dismissAction = new DismissHandler(dismissState, 0);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The dismiss slider's content is a ContentHandler built from itemState.
                        SliderComposable.slider((ClickHandler) dismissAction, null, false, null, null,
                                ComposableLambdaFactory.composableLambda(1552879885,
                                        new ContentHandler(itemState, 21), composer),
                                composer, 1572870, 62);
                        // The plain | operator, not ||, makes every changed check run on each
                        // pass, so the composer records the current values of all of them, not
                        // just until the first one that changed.
                        boolean changed = composer.changed(confirmState) | composer.changedInstance(scope)
                                | composer.changedInstance(repository);
                        long accentColor = this.textColor;
                        // The accent color and item state join the checks, so any of the five
                        // inputs invalidates the remembered confirm action.
                        boolean invalid = composer.changed(accentColor) | changed | composer.changed(itemState);
                        Object confirmAction = composer.rememberedValue();
                        // The confirm action is rebuilt when any input changed or when nothing has
                        // been remembered yet; otherwise the stored handler is reused.
                        if (invalid || confirmAction == empty) {
                            confirmAction = new ReceiptHandler(scope, confirmState, repository, accentColor, itemState);
                            composer.updateRememberedValue(confirmAction);
                        }
                        // The confirm slider's content is a ContentHandler built from
                        // confirmState.
                        SliderComposable.slider((ClickHandler) confirmAction, null, false, null, null,
                                ComposableLambdaFactory.composableLambda(752745718,
                                        new ContentHandler(confirmState, 22), composer),
                                composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 0. The three formats are read in invoke in this order: dateFormat for the bold
     * line, the second format (kept in secondary) for the upper-cased line, and the third (kept in
     * state) for the caption.
     */
    public ReceiptContentLambda(long textColor, SimpleDateFormat dateFormat, Date date, SimpleDateFormat timeFormat,
            SimpleDateFormat dateDayFormat, CustomerDebtPayment payment) {
        this.kind = 0;
        this.textColor = textColor;
        this.dateFormat = dateFormat;
        this.data = date;
        this.secondary = timeFormat;
        this.state = dateDayFormat;
        // The payment supplies the amount, note and reference drawn in the content column.
        this.label = payment;
    }

    /**
     * Builds kind 1. The payment list is read twice in renderPaymentSummary, once to group the
     * methods and once to sum the paid amounts for the change.
     */
    public ReceiptContentLambda(CustomerOrder order, List payments, long primaryColor, StateCell receivedInput,
            String changeText, StateCell changeValue) {
        this.kind = 1;
        this.dateFormat = order;
        this.secondary = payments;
        this.textColor = primaryColor;
        this.state = receivedInput;
        // The changeText string ends up as the label of the tax row.
        this.data = changeText;
        // changeValue is captured by the pay button's remembered StateUpdate, and receivedInput by
        // the credit slider's.
        this.label = changeValue;
    }

    /**
     * Builds kind 2. The amount string is stored in label and used as the prefix in front of the
     * absolute movement amount.
     */
    public ReceiptContentLambda(String category, String reference, SimpleDateFormat dateFormat,
            BalanceMovement movement, long primaryColor, String amount) {
        this.kind = 2;
        this.secondary = category;
        this.state = reference;
        this.dateFormat = dateFormat;
        this.data = movement;
        this.textColor = primaryColor;
        // The category feeds the always-shown first detail row, and the reference the optional
        // document-number row.
        this.label = amount;
    }
}
