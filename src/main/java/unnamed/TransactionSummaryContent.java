/*
 * Renders a transaction's price breakdown and payment details as Compose UI, with the branch
 * picked by label. Label 0 runs inside a column: it sums item subtotals, adds rows for discount,
 * tax, fees, shipping and rounding when they apply, and draws the total. It then draws either a
 * refund reason or a payment section. The default label gets a lazy scope, builds a new label-0
 * instance from the same captured values, and hands it to progressIndicator. The payment section
 * reads three MutableState holders: dialog for pre-order customer payments, payments for
 * transaction payments, and exchangeReturnAmount for an exchange return. Optional rows sit in
 * replace groups whose else branch opens an empty group, so the composer sees a matching group at
 * each spot on every recomposition.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.CustomerOrderPayment;
import id.selberel.pos.data.entity.Transaction;
import id.selberel.pos.data.entity.TransactionItem;
import id.selberel.pos.data.entity.TransactionPayment;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.TaxSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Label 0 draws the summary rows of a transaction; any other label wraps that content in a card.
public final class TransactionSummaryContent implements ComposableLambda {

    /**
     * Chooses the branch in invoke: 0 draws the rows directly, and any other value takes the
     * default branch, which nests a new instance built with 0.
     */
    public final int label;
    /**
     * Elements are cast to TransactionItem, and their getSubtotal values are summed into the
     * Subtotal row, so the row reflects items rather than a stored transaction field.
     */
    public final List items;
    /**
     * Supplies every amount, the type that is compared with "REFUND", the notes checked for the
     * "Pre-Order:" prefix, and the ids used for fallbacks.
     */
    public final Transaction item;
    /**
     * Passed only to TaxSettings.getTaxName to build the tax label for refunds.
     */
    public final Context TAG;
    /**
     * Used as the tax row label for every transaction whose type is not "REFUND".
     */
    public final String viewModel;
    /**
     * Looked up with the transaction's payment method id when the first transaction payment has no
     * method name; a missing entry falls back to "Unknown".
     */
    public final Map layoutInflater;
    /**
     * Holds a List of CustomerOrderPayment; a non-empty list switches a pre-order into the
     * categorised payment history.
     */
    public final MutableState dialog;
    /**
     * Holds a List of TransactionPayment; its size decides between the single-payment and
     * split-payment layouts.
     */
    public final MutableState payments;
    /**
     * Holds a Double or null; it is read only when the transaction has an exchange return id.
     */
    public final MutableState exchangeReturnAmount;

    /**
     * The label comes last, so the default branch can pass the same eight captured values and just
     * swap the label to 0.
     */
    public TransactionSummaryContent(List items, Transaction item, Context tag, String viewModel, Map layoutInflater, MutableState dialog, MutableState payments, MutableState exchangeReturnAmount, int label) {
        this.label = label;
        this.items = items;
        this.item = item;
        this.TAG = tag;
        this.viewModel = viewModel;
        this.layoutInflater = layoutInflater;
        this.dialog = dialog;
        this.payments = payments;
        this.exchangeReturnAmount = exchangeReturnAmount;
    }

    /**
     * The three untyped arguments are cast per branch: label 0 expects a ColumnScope receiver, the
     * default expects a LazyScope, and both take a Composer plus an Integer of changed flags.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Both branches return Unit.INSTANCE after either composing or skipping.
        switch (this.label) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int i = (Integer) changedObject;
                HorizontalAlignment horizontalAlignment = Alignment.CenterHorizontally;
                // Calling getClass on the receiver throws NullPointerException when it is null, so
                // a missing scope fails here before any group is opened.
                columnScope.getClass();
                // The body runs unless the changed bits under mask 0x11 equal 16 and the composer
                // allows skipping; in that case skipToGroupEnd at the end of this branch reuses
                // the previous output.
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    Modifier fillMaxWidth = PaddingKt.fillMaxWidth(modifier, 1.0f);
                    // Children of the column get 8.0f spacing and are centred horizontally; the
                    // same centre alignment is reused later for the nested refund-reason column.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(8.0f, true, new AlignmentLambda(10)), horizontalAlignment, composer, 6);
                    // The compound key hash, the current locals and the materialized modifier must
                    // be captured before startNode so they can be written onto the node once it
                    // exists.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composer.compositionLocalMap();
                    Modifier materializeModifier = ModifierKt.materialize(composer, fillMaxWidth);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    Brush constructor = ColorKeys.constructor;
                    composer.startNode();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused, and the setters below update its
                    // policy, locals, hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, measurePolicy);
                    ComposeLayoutSetter.set(ColorKeys.compositionLocals, composer, compositionLocalMap);
                    ComposeLayoutSetter.set(ColorKeys.hashSetter, composer, compositeKeyHash);
                    ComposeLayoutSetter.setFlag(ColorKeys.flagSetter, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifier, composer, materializeModifier);
                    // The subtotal is summed from the items each time, for example items with
                    // subtotals 10000 and 5000 give 15000 passed to CurrencyFormatter.format.
                    Iterator iterator = this.items.iterator();
                    double d = 0.0;
                    while (iterator.hasNext()) {
                        d += ((TransactionItem) iterator.next()).getSubtotal();
                    }
                    CurrencyFormatter.INSTANCE.getClass();
                    SummaryRowKt.SummaryRow("Subtotal", CurrencyFormatter.format(d), null, null, null, 0L, composer, 6, 60);
                    Transaction item = this.item;
                    // The discount row appears only for a strictly positive discount and is drawn
                    // with a "-" prefix in the theme's error colour; zero or negative discounts
                    // open an empty group instead.
                    if (item.getDiscount() > 0.0) {
                        composer.startReplaceGroup(1114802380);
                        SummaryRowKt.SummaryRow("Diskon", "-" + CurrencyFormatter.format(item.getDiscount()), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).error, composer, 6, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1115134886);
                        composer.endGroup(false);
                    }
                    // For refunds the tax row has no sign prefix and is labelled with the
                    // configured tax name plus " (dikembalikan)"; for other types it gets "+" and
                    // uses viewModel as its label.
                    if (item.getTaxAmount() > 0.0) {
                        composer.startReplaceGroup(1115299310);
                        String str = Intrinsics.areEqual(item.getType(), "REFUND") ? "" : "+";
                        String taxLabel;
                        if (Intrinsics.areEqual(item.getType(), "REFUND")) {
                            TaxSettings.INSTANCE.getClass();
                            taxLabel = TaxSettings.getTaxName(this.TAG) + " (dikembalikan)";
                        } else {
                            taxLabel = viewModel;
                        }
                        SummaryRowKt.SummaryRow(taxLabel, str.concat(CurrencyFormatter.format(item.getTaxAmount())), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).primary, composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1115814406);
                        composer.endGroup(false);
                    }
                    // Like tax, the additional fee and shipping rows show only when positive, and
                    // they drop the "+" prefix for refunds so refunded amounts are not shown as
                    // additions.
                    if (item.getAdditionalFee() > 0.0) {
                        composer.startReplaceGroup(1115955332);
                        SummaryRowKt.SummaryRow("Biaya Tambahan", (Intrinsics.areEqual(item.getType(), "REFUND") ? "" : "+").concat(CurrencyFormatter.format(item.getAdditionalFee())), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).primary, composer, 6, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1116387782);
                        composer.endGroup(false);
                    }
                    if (item.getShippingFee() > 0.0) {
                        composer.startReplaceGroup(1116524926);
                        SummaryRowKt.SummaryRow("Biaya Ongkir", (Intrinsics.areEqual(item.getType(), "REFUND") ? "" : "+").concat(CurrencyFormatter.format(item.getShippingFee())), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).primary, composer, 6, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1116963142);
                        composer.endGroup(false);
                    }
                    // Rounding can be either sign, so a zero value draws nothing, and otherwise
                    // the sign is written out and the magnitude is formatted: 150 becomes "+" plus
                    // format(150), and -150 becomes "-" plus format(150).
                    if (item.getRounding() == 0.0) {
                        composer.startReplaceGroup(1117663494);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1117084011);
                        SummaryRowKt.SummaryRow("Pembulatan", item.getRounding() > 0.0 ? "+".concat(CurrencyFormatter.format(item.getRounding())) : "-".concat(CurrencyFormatter.format(-item.getRounding())), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).primary, composer, 6, 28);
                        composer.endGroup(false);
                    }
                    // Separates the adjustment rows from the total with an outline-coloured
                    // divider at 0.3 alpha; the same divider is repeated before the refund reason,
                    // the payment section and the payment totals.
                    Divider.divider(Modifiers.padding(modifier, 0.0f, 4.0f, 1), 0.0f, ColorPalette.withAlpha(0.3f, ThemeAccessors.colors(composer).outline), composer, 6, 2);
                    // The total always shows getTotal as stored; it is not recomputed from the
                    // subtotal and the adjustment rows above.
                    String totalLabel = Intrinsics.areEqual(item.getType(), "REFUND") ? "Total Refund" : "Total";
                    String totalValue = CurrencyFormatter.format(item.getTotal());
                    TextStyle textStyle = ThemeAccessors.typography(composer).titleMedium;
                    TextStyle textStyle2 = ThemeAccessors.typography(composer).titleMedium;
                    FontWeight bold = FontWeight.Bold;
                    long totalColor;
                    if (Intrinsics.areEqual(item.getType(), "REFUND")) {
                        // Refund totals are drawn in red inside their own group
                        totalColor = MiscHelpers.applyFlagsAndValue(composer, -1072299027, false, 4293212469L);
                    } else {
                        // The non-refund colour is read from the theme inside its own replace
                        // group, paired with the group used on the refund side, so both branches
                        // leave the same group structure.
                        composer.startReplaceGroup(-1072297467);
                        totalColor = ThemeAccessors.colors(composer).onSurface;
                        composer.endGroup(false);
                    }
                    // Total rows pass both text styles as titleMedium and a bold weight, which
                    // sets them apart from the plain rows that pass nulls.
                    SummaryRowKt.SummaryRow(totalLabel, totalValue, textStyle, textStyle2, bold, totalColor, composer, 24576, 0);
                    String refundReason;
                    // The reason block needs all three: a REFUND type, a non-null reason, and a
                    // reason that is not blank; an empty or whitespace-only reason falls to the
                    // empty group.
                    if (Intrinsics.areEqual(item.getType(), "REFUND") && (refundReason = item.getRefundReason()) != null && !StringUtils.isBlank(refundReason)) {
                        composer.startReplaceGroup(1118783276);
                        Divider.divider(Modifiers.padding(modifier, 0.0f, 4.0f, 1), 0.0f, ColorPalette.withAlpha(0.3f, ThemeAccessors.colors(composer).outline), composer, 6, 2);
                        Modifier fillMaxWidth2 = PaddingKt.fillMaxWidth(modifier, 1.0f);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        // Opens a full-width row, centred vertically, that holds an 18.0f icon, an
                        // 8.0f spacer and a column with the heading and the reason text.
                        RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap2 = composer.compositionLocalMap();
                        Modifier materializeModifier2 = ModifierKt.materialize(composer, fillMaxWidth2);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush constructor2 = ColorKeys.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, rowMeasurePolicy);
                        ComposeLayoutSetter.set(ColorKeys.compositionLocals, composer, compositionLocalMap2);
                        ComposeLayoutSetter.set(ColorKeys.hashSetter, composer, compositeKeyHash2);
                        ComposeLayoutSetter.setFlag(ColorKeys.flagSetter, composer);
                        ComposeLayoutSetter.set(ColorKeys.modifier, composer, materializeModifier2);
                        ImageVector icon = RefundReasonIcon.get();
                        long iconTint = ColorFactory.color(4293212469L);
                        IconKt.icon(icon, null, PaddingKt.size(modifier, 18.0f), iconTint, composer, 3504, 0);
                        SpacerComposable.spacer(composer, PaddingKt.width(modifier, 8.0f));
                        // The nested column uses Arrangement.Top and the plain modifier, and it is
                        // created with the same node constructor as the row above it.
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 0);
                        int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap3 = composer.compositionLocalMap();
                        Modifier materializeModifier3 = ModifierKt.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, columnMeasurePolicy);
                        ComposeLayoutSetter.set(ColorKeys.compositionLocals, composer, compositionLocalMap3);
                        // Sets the hash and the flag in one helper call, where the outer row set
                        // them with separate calls.
                        MiscHelpers.applyPairedLayout(compositeKeyHash3, composer, ColorKeys.hashSetter, composer, ColorKeys.flagSetter);
                        ComposeLayoutSetter.set(ColorKeys.modifier, composer, materializeModifier3);
                        TextStyle textStyle4 = ThemeAccessors.typography(composer).labelMedium;
                        Text.text("Alasan Refund", null, ColorFactory.color(4293212469L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer, 1573254, 0, 131002);
                        String s = item.getRefundReason();
                        TextStyle textStyle5 = ThemeAccessors.typography(composer).bodyMedium;
                        Text.text(s, null, ThemeAccessors.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer, 0, 0, 131066);
                        // Closes both nested nodes, the inner column and then the row, in one
                        // call, which keeps the refund group balanced before endGroup is called.
                        HashUtils.endGroup(composer, true, true, false);
                    } else {
                        composer.startReplaceGroup(1120499622);
                        composer.endGroup(false);
                    }
                    // Refunds never show a payment section; every other type gets a divider
                    // followed by either order-payment history or transaction payments.
                    if (!Intrinsics.areEqual(item.getType(), "REFUND")) {
                        composer.startReplaceGroup(1121041533);
                        Divider.divider(Modifiers.padding(modifier, 0.0f, 4.0f, 1), 0.0f, ColorPalette.withAlpha(0.3f, ThemeAccessors.colors(composer).outline), composer, 6, 2);
                        String n = item.getNotes();
                        // A transaction counts as a pre-order only when its notes are non-null and
                        // start with "Pre-Order:" (case flag false); null notes count as not a
                        // pre-order.
                        boolean isPreOrder = n != null && StringParsers.startsWith(n, "Pre-Order:", false);
                        State orderPayments = this.dialog;
                        // Order-payment history is used only for a pre-order whose dialog list is
                        // non-empty; a pre-order with no order payments falls through to the
                        // transaction-payment layouts below.
                        if (isPreOrder && !((List) orderPayments.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1121858631);
                            // Settlement payments ("Pelunasan")
                            Iterable iterable = (List) orderPayments.getValue();
                            ArrayList arrayList = new ArrayList();
                            for (Object next : iterable) {
                                // Null notes are treated as "", so such payments never match a
                                // prefix and end up in the remaining list.
                                String e = ((CustomerOrderPayment) next).getNotes();
                                if (e == null) {
                                    e = "";
                                }
                                if (StringParsers.startsWith(e, "Pelunasan", false)) {
                                    arrayList.add(next);
                                }
                            }
                            // Whether any payment was a full upfront payment ("Lunas Awal")
                            List allPayments = (List) orderPayments.getValue();
                            // Stops at the first note starting with "Lunas Awal"; one such payment
                            // is enough to switch the display to the full-payment layout.
                            boolean z2 = false;
                            if (!allPayments.isEmpty()) {
                                for (Object next : allPayments) {
                                    String e2 = ((CustomerOrderPayment) next).getNotes();
                                    if (e2 == null) {
                                        e2 = "";
                                    }
                                    if (StringParsers.startsWith(e2, "Lunas Awal", false)) {
                                        z2 = true;
                                        break;
                                    }
                                }
                            }
                            // Down payments ("DP Awal")
                            ArrayList arrayList2 = new ArrayList();
                            for (Object next2 : (Iterable) orderPayments.getValue()) {
                                String e3 = ((CustomerOrderPayment) next2).getNotes();
                                if (e3 == null) {
                                    e3 = "";
                                }
                                if (StringParsers.startsWith(e3, "DP Awal", false)) {
                                    arrayList2.add(next2);
                                }
                            }
                            // All remaining payments
                            ArrayList arrayList3 = new ArrayList();
                            for (Object next3 : (Iterable) orderPayments.getValue()) {
                                String e4 = ((CustomerOrderPayment) next3).getNotes();
                                if (e4 == null) {
                                    e4 = "";
                                }
                                // A payment lands here only if its notes match none of the three
                                // prefixes, so each payment falls into at most one of the DP,
                                // remaining and settlement lists.
                                if (!StringParsers.startsWith(e4, "Pelunasan", false) && !StringParsers.startsWith(e4, "Lunas Awal", false) && !StringParsers.startsWith(e4, "DP Awal", false)) {
                                    arrayList3.add(next3);
                                }
                            }
                            CompositionLocal typographyKey = AppTheme.key;
                            TextStyle headerStyle = ((Typography) composer.consume(typographyKey)).labelMedium;
                            FontWeight headerWeight = FontWeight.Bold;
                            Text.text("Riwayat Pembayaran", null, ((AppColors2) composer.consume(LocalAppColors.key)).onSurfaceVariant, 0L, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131002);
                            // When a "Lunas Awal" payment exists, every order payment is listed
                            // under one count header, and the DP, remaining and settlement lists
                            // are not drawn at all.
                            if (z2) {
                                composer.startReplaceGroup(1122826327);
                                String countLabel = StringBuilderUtils.wrapCount(((List) orderPayments.getValue()).size(), "Lunas Awal (", "x)");
                                TextStyle countStyle = ((Typography) composer.consume(typographyKey)).labelSmall;
                                Text.text(countLabel, null, ColorFactory.color(4281236786L), 0L, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 1573248, 0, 131002);
                                // An order payment without a method name is shown as "Cash",
                                // indented by two spaces like the other payment rows.
                                for (CustomerOrderPayment customerOrderPayment : (List<CustomerOrderPayment>) orderPayments.getValue()) {
                                    String h = customerOrderPayment.getPaymentMethod();
                                    if (h == null) {
                                        h = "Cash";
                                    }
                                    String concat = "  ".concat(h);
                                    CurrencyFormatter.INSTANCE.getClass();
                                    SummaryRowKt.SummaryRow(concat, CurrencyFormatter.format(customerOrderPayment.getAmount()), null, null, null, 0L, composer, 0, 60);
                                }
                                composer.endGroup(false);
                            } else {
                                // Without a full upfront payment, the lists are drawn in order: DP
                                // first, then the uncategorised payments, then settlements, and
                                // each one is only drawn when it is non-empty.
                                composer.startReplaceGroup(1123850846);
                                if (!arrayList2.isEmpty()) {
                                    composer.startReplaceGroup(1123860456);
                                    String countLabel = StringBuilderUtils.wrapCount(arrayList2.size(), "DP (", "x)");
                                    TextStyle countStyle = ((Typography) composer.consume(typographyKey)).labelSmall;
                                    Text.text(countLabel, null, ColorFactory.color(4286470082L), 0L, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 1573248, 0, 131002);
                                    Iterator it6 = arrayList2.iterator();
                                    while (it6.hasNext()) {
                                        CustomerOrderPayment customerOrderPayment2 = (CustomerOrderPayment) it6.next();
                                        String h2 = customerOrderPayment2.getPaymentMethod();
                                        if (h2 == null) {
                                            h2 = "Cash";
                                        }
                                        String concat2 = "  ".concat(h2);
                                        CurrencyFormatter.INSTANCE.getClass();
                                        SummaryRowKt.SummaryRow(concat2, CurrencyFormatter.format(customerOrderPayment2.getAmount()), null, null, null, 0L, composer, 0, 60);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1124719590);
                                    composer.endGroup(false);
                                }
                                // Uncategorised payments get no count header of their own; their
                                // rows follow the DP block directly.
                                if (!arrayList3.isEmpty()) {
                                    composer.startReplaceGroup(1124910922);
                                    Iterator it7 = arrayList3.iterator();
                                    while (it7.hasNext()) {
                                        CustomerOrderPayment customerOrderPayment3 = (CustomerOrderPayment) it7.next();
                                        String h3 = customerOrderPayment3.getPaymentMethod();
                                        if (h3 == null) {
                                            h3 = "Cash";
                                        }
                                        String concat3 = "  ".concat(h3);
                                        CurrencyFormatter.INSTANCE.getClass();
                                        SummaryRowKt.SummaryRow(concat3, CurrencyFormatter.format(customerOrderPayment3.getAmount()), null, null, null, 0L, composer, 0, 60);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1125368358);
                                    composer.endGroup(false);
                                }
                                // The settlement header uses the same colour argument as the
                                // "Lunas Awal" header, and its count is the number of settlement
                                // payments only.
                                if (!arrayList.isEmpty()) {
                                    composer.startReplaceGroup(1125465109);
                                    String countLabel = StringBuilderUtils.wrapCount(arrayList.size(), "Pelunasan (", "x)");
                                    TextStyle countStyle = ((Typography) composer.consume(AppTheme.key)).labelSmall;
                                    Text.text(countLabel, null, ColorFactory.color(4281236786L), 0L, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 1573248, 0, 131002);
                                    Iterator it8 = arrayList.iterator();
                                    while (it8.hasNext()) {
                                        CustomerOrderPayment customerOrderPayment4 = (CustomerOrderPayment) it8.next();
                                        String h4 = customerOrderPayment4.getPaymentMethod();
                                        if (h4 == null) {
                                            h4 = "Cash";
                                        }
                                        String concat4 = "  ".concat(h4);
                                        CurrencyFormatter.INSTANCE.getClass();
                                        SummaryRowKt.SummaryRow(concat4, CurrencyFormatter.format(customerOrderPayment4.getAmount()), null, null, null, 0L, composer, 0, 60);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1126342502);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            }
                            Divider.divider(Modifiers.padding(modifier, 0.0f, 4.0f, 1), 0.0f, ColorPalette.withAlpha(0.3f, ((AppColors2) composer.consume(LocalAppColors.key)).outline), composer, 6, 2);
                            // Total Bayar sums every order payment, whatever its category: for
                            // example a DP of 100000 and a settlement of 150000 give 250000.
                            Iterator it9 = ((List) orderPayments.getValue()).iterator();
                            double d2 = 0.0;
                            while (it9.hasNext()) {
                                d2 += ((CustomerOrderPayment) it9.next()).getAmount();
                            }
                            CurrencyFormatter.INSTANCE.getClass();
                            SummaryRowKt.SummaryRow("Total Bayar", CurrencyFormatter.format(d2), null, null, null, 0L, composer, 6, 60);
                            // In the order history the change row comes from the transaction
                            // itself and shows only when it is strictly positive.
                            if (item.getChangeAmount() > 0.0) {
                                composer.startReplaceGroup(1127077729);
                                SummaryRowKt.SummaryRow("Kembali", CurrencyFormatter.format(item.getChangeAmount()), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).primary, composer, 6, 28);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1127451558);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            State transactionPayments = this.payments;
                            // The single layout applies when there is at most one transaction
                            // payment, unless the transaction is a pre-order that has exactly one;
                            // such a pre-order, with no order payments, uses the split layout
                            // showing one entry.
                            if (((List) transactionPayments.getValue()).size() <= 1 && (!isPreOrder || ((List) transactionPayments.getValue()).isEmpty())) {
                                // Single payment
                                composer.startReplaceGroup(1129800118);
                                // The method name is taken from the first payment, then from the
                                // map lookup by the transaction's payment method id, and finally
                                // set to "Unknown" when both give null.
                                TransactionPayment payment = (TransactionPayment) ListUtils.firstOrNull((List) transactionPayments.getValue());
                                String methodName;
                                if (payment == null || (methodName = payment.getPaymentMethod()) == null) {
                                    Long paymentMethodId = item.getPaymentMethodId();
                                    methodName = (String) layoutInflater.get(paymentMethodId);
                                    if (methodName == null) {
                                        methodName = "Unknown";
                                    }
                                }
                                // The receivable rows show only when the receivable is strictly
                                // positive; the remaining amount then decides which of the two
                                // rows is drawn.
                                double receivable = item.getReceivableAmount();
                                double g = item.getRemainingReceivable();
                                boolean z3 = receivable > 0.0;
                                TextStyle headerStyle = ThemeAccessors.typography(composer).labelMedium;
                                Text.text("Pembayaran", null, ThemeAccessors.colors(composer).onSurfaceVariant, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131002);
                                Double value;
                                double returnAmount;
                                // The return amount counts only when the transaction has an
                                // exchange return id and the state holds a non-null value;
                                // otherwise it is 0.0 and no return row is drawn.
                                if (item.getExchangeReturnId() != null && (value = (Double) exchangeReturnAmount.getValue()) != null) {
                                    returnAmount = value;
                                } else {
                                    returnAmount = 0.0;
                                }
                                if (returnAmount > 0.0) {
                                    composer.startReplaceGroup(1131150230);
                                    SummaryRowKt.SummaryRow("  Retur Tukar Barang", CurrencyFormatter.format(returnAmount), null, null, null, 0L, composer, 6, 60);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1131442374);
                                    composer.endGroup(false);
                                }
                                // The method row shows the paid amount minus the exchange return,
                                // for example paid 50000 with a return of 20000 shows 30000, and
                                // with no return the full paid amount.
                                SummaryRowKt.SummaryRow("  ".concat(methodName), CurrencyFormatter.format(item.getPaidAmount() - returnAmount), null, null, null, 0L, composer, 0, 60);
                                if (z3) {
                                    composer.startReplaceGroup(1132083268);
                                    // With a remaining receivable, for example receivable 40000
                                    // and remaining 15000, the row shows "-" plus format(15000); a
                                    // remaining amount of zero or less shows the full 40000 under
                                    // the "(lunas)" label instead.
                                    if (g > 0.0) {
                                        composer.startReplaceGroup(1132134356);
                                        SummaryRowKt.SummaryRow("  Piutang", "-".concat(CurrencyFormatter.format(g)), null, null, null, ColorFactory.color(4293212469L), composer, 196614, 28);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceGroup(1132536643);
                                        SummaryRowKt.SummaryRow("  Piutang (lunas)", CurrencyFormatter.format(receivable), null, null, null, 0L, composer, 6, 60);
                                        composer.endGroup(false);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1132884742);
                                    composer.endGroup(false);
                                }
                                // The change row in the single layout takes its colour from the
                                // theme's primary colour, and is drawn only when the transaction's
                                // change amount is positive.
                                if (item.getChangeAmount() > 0.0) {
                                    composer.startReplaceGroup(1133005921);
                                    SummaryRowKt.SummaryRow("Kembali", CurrencyFormatter.format(item.getChangeAmount()), null, null, null, ThemeAccessors.colors(composer).primary, composer, 6, 28);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1133379750);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            } else {
                                // Split payment
                                composer.startReplaceGroup(1127652779);
                                // The header shows the number of transaction payments, built by
                                // wrapCount from that count with the "Pembayaran (" prefix and
                                // "x)" suffix.
                                String countLabel = StringBuilderUtils.wrapCount(((List) transactionPayments.getValue()).size(), "Pembayaran (", "x)");
                                TextStyle headerStyle = ThemeAccessors.typography(composer).labelMedium;
                                Text.text(countLabel, null, ThemeAccessors.colors(composer).onSurfaceVariant, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572864, 0, 131002);
                                // The loop of payment rows sits inside its own group, which is
                                // closed before the divider and the totals are drawn.
                                composer.startReplaceGroup(-1071986489);
                                for (TransactionPayment transactionPayment : (List<TransactionPayment>) transactionPayments.getValue()) {
                                    String concat5 = StringBuilderUtils.join("  ", transactionPayment.getPaymentMethod());
                                    CurrencyFormatter.INSTANCE.getClass();
                                    SummaryRowKt.SummaryRow(concat5, CurrencyFormatter.format(transactionPayment.getAmount()), null, null, null, 0L, composer, 0, 60);
                                }
                                composer.endGroup(false);
                                Divider.divider(Modifiers.padding(modifier, 0.0f, 4.0f, 1), 0.0f, ColorPalette.withAlpha(0.3f, ((AppColors2) composer.consume(LocalAppColors.key)).outline), composer, 6, 2);
                                // Total Bayar here sums the amounts of the transaction payments,
                                // for example 30000 and 20000 give 50000, and not the
                                // transaction's stored paid amount.
                                Iterator it11 = ((List) transactionPayments.getValue()).iterator();
                                double d3 = 0.0;
                                while (it11.hasNext()) {
                                    d3 += ((TransactionPayment) it11.next()).getAmount();
                                }
                                CurrencyFormatter.INSTANCE.getClass();
                                SummaryRowKt.SummaryRow("Total Bayar", CurrencyFormatter.format(d3), null, null, null, 0L, composer, 6, 60);
                                // Change is summed across every payment rather than read from the
                                // transaction, and the row appears only if that sum is strictly
                                // positive.
                                Iterator it12 = ((List) transactionPayments.getValue()).iterator();
                                double d4 = 0.0;
                                while (it12.hasNext()) {
                                    d4 += ((TransactionPayment) it12.next()).getChangeAmount();
                                }
                                if (d4 > 0.0) {
                                    composer.startReplaceGroup(1129274854);
                                    CurrencyFormatter.INSTANCE.getClass();
                                    SummaryRowKt.SummaryRow("Kembali", CurrencyFormatter.format(d4), null, null, null, ((AppColors2) composer.consume(LocalAppColors.key)).primary, composer, 6, 28);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1129643878);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            }
                        }
                        // Closes the non-refund payment group that was opened before the divider,
                        // after whichever payment layout was drawn.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1133443238);
                        composer.endGroup(false);
                    }
                    // Closes the outer column opened at startNode, so every row above must have
                    // closed its own groups first.
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the previously composed column in place, because none of the
                    // captured values is read on this path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch is reached for every label other than 0 and expects a
                // LazyScope receiver; its getClass call fails fast on null, just like the column
                // scope does.
                LazyScope lazyScope = (LazyScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int i2 = (Integer) changedObject;
                lazyScope.getClass();
                // The same changed-bits check as label 0 decides whether the wrapper is recomposed
                // or skipped.
                if (composer2.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    // Builds a new label-0 instance with the same captured values and wraps it
                    // with composableLambda under a fixed key, then passes it as the content
                    // argument to progressIndicator with a full-width modifier.
                    ProgressKt.progressIndicator(PaddingKt.fillMaxWidth(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, ComposableLambdaFactory.composableLambda(-2086599854, new TransactionSummaryContent(this.items, this.item, this.TAG, this.viewModel, this.layoutInflater, this.dialog, this.payments, this.exchangeReturnAmount, 0), composer2), composer2, 805306374, 510);
                } else {
                    // Skipping keeps the earlier wrapper and its nested content as they were.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
