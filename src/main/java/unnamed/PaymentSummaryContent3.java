/*
 * Builds the payment details card of a transaction summary as a Compose column. A header comes
 * first, then the purchase total and optional old-debt rows. Next a list of payment rows is built
 * from the payments and transaction states: each payment in multi-payment mode, otherwise at most
 * the first method with the cash amount, plus a negative "Piutang" row when the transaction
 * carries debt. With more than one row it shows an itemised list and totals derived from the rows.
 * Otherwise it shows only the method, an optional return row and totals from the constructor
 * amounts.
 */
package unnamed;

import id.selberel.pos.data.entity.Transaction;
import id.selberel.pos.data.entity.TransactionPayment;
import id.selberel.pos.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Payment details section of the transaction summary
public final class PaymentSummaryContent3 implements Completion {
    public final double total;
    public final double paidAmount;
    /**
     * These states are read with getValue inside invoke, so each run of the content sees their
     * current values.
     */
    public final MutableState transaction;
    public final MutableState payments;
    public final MutableState isMultiPayment;
    public final MutableState returnState;
    public final double paidDebt;
    public final double cashAmount;

    public PaymentSummaryContent3(
            double total,
            double paidDebt,
            double paidAmount,
            double cashAmount,
            MutableState transaction,
            MutableState isMultiPayment,
            MutableState payments,
            MutableState returnState
    ) {
        this.total = total;
        this.paidDebt = paidDebt;
        this.paidAmount = paidAmount;
        this.cashAmount = cashAmount;
        this.transaction = transaction;
        this.isMultiPayment = isMultiPayment;
        this.payments = payments;
        this.returnState = returnState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();

        // When the composer reports nothing needs to run, the else branch skips the whole group
        // and keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ColumnPolicy padding = PaddingFactory.create(new CornerShape(12.0f, true, new Assertions(10)), EmptyKey.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier modifier = ModifierKt.materialize(composer, ModifierCompanion.INSTANCE);
            ChartDefaultsHolder.chartDefaults.getClass();
            ComposeUiNode ctor = ColorKeys.nodeFactory;
            // Opens the column node, then either creates it on first insertion or reuses the
            // existing one. The setters must follow while the node is open, and it is closed by
            // composer.end(true) near the end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Updater.set(ColorKeys.setMeasurePolicy, composer, padding);
            Updater.set(ColorKeys.setLocals, composer, compositionLocals);
            Updater.set(ColorKeys.setKeyHash, composer, hashCode);
            Updater.apply(ColorKeys.applyKeyHash, composer);
            Updater.set(ColorKeys.setModifier, composer, modifier);
            TextStyle headerStyle = ((AppColors) composer.consume(AppTheme.key)).headerStyle;
            Text.render("Detail Pembayaran", null, 0L, 0L, TextAlign.heading, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131006);
            Divider.render(null, 0.0f, HashSeeds.withAlpha(0.5f, ((ColorValue) composer.consume(LocalContentColor.key)).dividerColor), composer, 0, 3);

            CurrencyFormatter.INSTANCE.getClass();
            String formattedTotal = CurrencyFormatter.format(total);
            TransactionFlow.summaryRow("Total Belanja", formattedTotal, false, composer, 390);

            // Old debt paid with this transaction adds two rows. For example, total 50000 and
            // paidDebt 20000 show 20000 and then 70000 received. Both branches open a group with
            // its own key so the composer can tell them apart.
            if (paidDebt > 0.0) {
                composer.startReplaceGroup(-1362232955);
                TransactionFlow.summaryRow("Bayar Piutang Lama", CurrencyFormatter.format(paidDebt), false, composer, 390);
                TransactionFlow.summaryRow("Total Uang Diterima", CurrencyFormatter.format(total + paidDebt), true, composer, 390);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1361703444);
                composer.end(false);
            }

            // With no transaction loaded, debt counts as 0 and no "Piutang" row is added.
            Transaction txn = (Transaction) transaction.getValue();
            double debtAmount = txn != null ? txn.getDebtAmount() : 0.0;

            LineList paymentRows = CollectionUtils.createListBuilder();
            boolean multi = ((Boolean) isMultiPayment.getValue()).booleanValue();
            StatusDot payKey = payments;
            double cashFinal = cashAmount;

            // The itemised list needs multi-payment mode and at least two payments; each row uses
            // the payment's own amount and is marked as not credit.
            if (multi && ((List) payKey.getValue()).size() > 1) {
                List<TransactionPayment> tp = (List<TransactionPayment>) payKey.getValue();
                for (TransactionPayment tpItem : tp) {
                    String mName = tpItem.getMethodName();
                    double mAmt = tpItem.getAmount();
                    paymentRows.add(new InstallmentScheduleEntry(mName, Double.valueOf(mAmt), Boolean.FALSE));
                }
            } else {
                // In single mode the row uses cashAmount, not the payment's amount, and appears
                // only when the method name is non-blank and cashAmount is above zero.
                TransactionPayment first = (TransactionPayment) ListUtils.firstOrNull((List) payKey.getValue());
                String firstName = first != null ? first.getMethodName() : null;
                if (firstName != null && !StringSplitter.isBlank(firstName) && cashFinal > 0.0) {
                    paymentRows.add(new InstallmentScheduleEntry(firstName, Double.valueOf(cashFinal), Boolean.FALSE));
                }
            }

            if (debtAmount > 0.0) {
                // Debt is stored as a negative amount with the credit flag set, so it is kept
                // apart from the sums of received money.
                paymentRows.add(new InstallmentScheduleEntry("Piutang", Double.valueOf(-debtAmount), Boolean.TRUE));
            }

            LineList paymentRowsList = CollectionUtils.build(paymentRows);

            // Collects only the non-credit rows so debitSum counts money actually paid. For
            // example, payments of 30000 and 20000 plus debt 10000 give three rows and a debitSum
            // of 50000.
            ArrayList debits = new ArrayList();
            LineIterator it1 = (LineIterator) paymentRowsList.listIterator(0);
            while (it1.hasNext()) {
                InstallmentScheduleEntry row = (InstallmentScheduleEntry) it1.next();
                Boolean credit = (Boolean) row.credit;
                if (!credit.booleanValue()) {
                    debits.add(row);
                }
            }

            int debitCount = debits.size();
            double debitSum = 0.0;
            for (int idx = 0; idx < debitCount; idx++) {
                InstallmentScheduleEntry e = (InstallmentScheduleEntry) debits.get(idx);
                double a = ((Number) e.amount).doubleValue();
                debitSum = debitSum + a;
            }

            int rowCount = paymentRowsList.length;
            double totalReceived = paidAmount;

            // The layout depends on the row count, not the multi flag, so one cash payment plus a
            // debt row also gets the itemised layout.
            if (rowCount > 1) {
                composer.startReplaceGroup(-1360457802);
                // The heading shows the row count between "Pembayaran (" and "x)", and that count
                // includes the debt row.
                String labelPayments = MarkupFormats.wrapNumber(paymentRowsList.length, "Pembayaran (", "x)");
                TypographyKey aKey = LocalContentColor.key;
                Divider.render(null, 0.0f, HashSeeds.withAlpha(0.5f, ((ColorValue) composer.consume(aKey)).dividerColor), composer, 0, 3);

                TextStyle typeBody = ((AppColors) composer.consume(AppTheme.key)).sectionStyle;
                Text.render(labelPayments, null, ((ColorValue) composer.consume(aKey)).accentColor, 0L, TextAlign.heading, null, 0L, null, null, 0L, 0, false, 0, 0, typeBody, composer, 1572864, 0, 131002);

                composer.startReplaceGroup(-459513391);
                LineIterator it2 = (LineIterator) paymentRowsList.listIterator(0);
                while (it2.hasNext()) {
                    InstallmentScheduleEntry row = (InstallmentScheduleEntry) it2.next();
                    String label = (String) row.label;
                    double amount = ((Number) row.amount).doubleValue();
                    Boolean credit = (Boolean) row.credit;

                    // Each row is its own full-width node holding a left label and a right amount.
                    // It is opened here and closed by composer.end(true) at the end of the loop
                    // body.
                    Modifier fillMin = Padding.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    BorderShape rowBox = BorderShapes.create(Alignment2.rowArrangement, EmptyKey.rowAlignment, composer, 54);
                    Object rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier rowModifier = ModifierKt.materialize(composer, fillMin);
                    ChartDefaultsHolder.chartDefaults.getClass();
                    ComposeUiNode rowCtor = ColorKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowCtor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ColorKeys.setMeasurePolicy, composer, rowBox);
                    Updater.set(ColorKeys.setLocals, composer, locals);
                    Updater.set(ColorKeys.setKeyHash, composer, rowKeyHash);
                    Updater.apply(ColorKeys.applyKeyHash, composer);
                    Updater.set(ColorKeys.setModifier, composer, rowModifier);

                    // The two leading spaces indent the row label under the heading.
                    String left = "  " + label;
                    TypographyKey aKey2 = AppTheme.key;
                    TextStyle styleBody = ((AppColors) composer.consume(aKey2)).bodyStyle;
                    long leftColor;
                    // Credit rows use a fixed color value instead of the theme text color, both
                    // for the label here and for the amount below.
                    if (credit.booleanValue()) {
                        leftColor = DateFormatting.applyFlagsAndValue(composer, -248296462, false, 4291176488L);
                    } else {
                        composer.startReplaceGroup(-248294902);
                        leftColor = ((ColorValue) composer.consume(LocalContentColor.key)).textColor;
                        composer.end(false);
                    }
                    Text.render(left, null, leftColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, styleBody, composer, 0, 0, 131066);

                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    String right;
                    if (credit.booleanValue()) {
                        // Credit amounts were stored negated, so negating again gives the positive
                        // value, which is formatted with a "-" marker. For example, debt 10000 is
                        // stored as -10000 and shown as 10000 with a minus.
                        right = DateFormatting.appendFormattedAmount(formatter, -amount, "-");
                    } else {
                        formatter.getClass();
                        right = CurrencyFormatter.format(amount);
                    }
                    styleBody = ((AppColors) composer.consume(aKey2)).bodyStyle;
                    long rightColor;
                    if (credit.booleanValue()) {
                        rightColor = DateFormatting.applyFlagsAndValue(composer, -248281358, false, 4291176488L);
                    } else {
                        composer.startReplaceGroup(-248279798);
                        rightColor = ((ColorValue) composer.consume(LocalContentColor.key)).textColor;
                        composer.end(false);
                    }
                    Text.render(right, null, rightColor, 0L, TextAlign.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, styleBody, composer, 1572864, 0, 131002);
                    composer.end(true);
                }
                composer.end(false);

                Divider.render(null, 0.0f, HashSeeds.withAlpha(0.5f, ((ColorValue) composer.consume(LocalContentColor.key)).dividerColor), composer, 0, 3);

                // In multi mode the received figure becomes the sum of each payment's paid amount.
                // Otherwise it stays paidAmount, as in the single-payment-plus-debt case.
                if ((Boolean) isMultiPayment.getValue()) {
                    double resultSum = 0.0;
                    Iterator it3 = ((List) payKey.getValue()).iterator();
                    for (; it3.hasNext(); ) {
                        double amt = ((TransactionPayment) it3.next()).getPaidAmount();
                        resultSum = resultSum + amt;
                    }
                    totalReceived = resultSum;
                }

                // Money received here is the paid rows plus any old debt settled; paymentTotals
                // gets this and the received figure.
                double totalReceivedAll = debitSum + paidDebt;
                TransactionFlow.paymentTotals(totalReceivedAll, totalReceived, composer, 0);
                composer.end(false);
            } else {
                // With zero or one row, a plain method row replaces the list, under the same
                // non-blank name and positive cash test as above.
                composer.startReplaceGroup(-1357993457);
                TransactionPayment firstPayment = (TransactionPayment) ListUtils.firstOrNull((List) payKey.getValue());
                String methodName = firstPayment != null ? firstPayment.getMethodName() : null;
                if (methodName != null && !StringSplitter.isBlank(methodName) && cashFinal > 0.0) {
                    composer.startReplaceGroup(-1357767870);
                    TransactionFlow.summaryRow("Metode", methodName, false, composer, 390);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1357635252);
                    composer.end(false);
                }

                // The return state holds a payment name and an amount when there is a return. When
                // it is null an empty group keeps the group structure the same.
                LinePair ret = (LinePair) returnState.getValue();
                if (ret == null) {
                    composer.startReplaceGroup(-1357401172);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1357401171);
                    String returnPaymentName = (String) ret.first;
                    double returnAmount = ((Number) ret.second).doubleValue();
                    String label = MarkupFormats.concat("Retur ", returnPaymentName);
                    // The return amount is shown with a minus sign in front.
                    String amount = DateFormatting.appendFormattedAmount(
                            CurrencyFormatter.INSTANCE, returnAmount, "\u2212");
                    TransactionFlow.summaryRow(label, amount, false, composer, 384);
                    composer.end(false);
                }

                Divider.render(null, 0.0f, HashSeeds.withAlpha(0.5f, ((ColorValue) composer.consume(LocalContentColor.key)).dividerColor), composer, 0, 3);

                // In the simple layout the totals come straight from cashAmount and paidAmount,
                // not from the rows.
                TransactionFlow.paymentTotals(cashFinal, paidAmount, composer, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Returns Unit, as required of a composable lambda body.
        return Unit.INSTANCE;
    }
}
