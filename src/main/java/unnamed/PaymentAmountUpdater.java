/*
 * Fills in a suggested payment amount when run as a coroutine body. It reads the selected method
 * and payment type from shared mutable states and writes a grouped-number string into the input
 * state. It then stores the remaining amount in the change state, where the next run reads it
 * back. The remaining amount is totalAmount minus paidAmount, floored at zero. invoke builds a
 * fresh copy through create and runs invokeSuspend at once with Unit.
 */
package unnamed;

import id.selberel.pos.data.entity.PaymentMethod;

public final class PaymentAmountUpdater extends SuspendLambdaBase implements BinaryFunction {
    public final double $totalAmount;
    public final double $paidAmount;
    public final MutableValue $paymentMethod$delegate;
    public final MutableValue $paymentType$delegate;
    public final MutableValue $balance$delegate;
    public final MutableValue $inputAmount$delegate;
    public final MutableValue $change$delegate;

    public PaymentAmountUpdater(double d, double d2, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, MutableValue mutableState5, ContinuationRef continuation) {
        super(2, continuation);
        this.$totalAmount = d;
        this.$paidAmount = d2;
        this.$paymentMethod$delegate = mutableState;
        this.$paymentType$delegate = mutableState2;
        this.$balance$delegate = mutableState3;
        this.$inputAmount$delegate = mutableState4;
        this.$change$delegate = mutableState5;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultChecks.throwIfFailure(object);
        PaymentMethod paymentMethod = (PaymentMethod)this.$paymentMethod$delegate.getValue();
        // True only for a method named exactly "Saldo Deposit"; a null method compares null and
        // gives false.
        boolean bl = Equality.areEqual(paymentMethod != null ? paymentMethod.getName() : null, "Saldo Deposit");
        double d = this.$totalAmount;
        double d2 = d - this.$paidAmount;
        // For example, total 150000 and paid 200000 give d2 = -50000, so d3 = 0.
        double d3 = Math.max((double)0.0, (double)d2);
        // Ordinals 0, 1 and 2 are handled; any other ordinal reaches the default branch, which
        // returns null before the change state is written.
        switch (((PaymentMode)this.$paymentType$delegate.getValue()).ordinal()) {
            case 0: {
                if (bl) {
                    // Deposit under type 0 uses the full total, not the remaining amount. For
                    // example, total 150000 and balance 100000 give 100000, and a result of zero
                    // or less leaves the input empty.
                    long l = (long)Math.min(d, ((Number)this.$balance$delegate.getValue()).doubleValue());
                    this.$inputAmount$delegate.setValue(l > 0L ? SharedHelpers.formatGrouped(new Object[]{new Long(l)}, 1, "%,d", ",", ".") : "");
                    break;
                }
                // A non-null method that neither matches "Cash" nor contains "tunai" gets the
                // remaining amount directly. A null method or a cash-like one falls through to the
                // check below.
                if ((PaymentMethod)this.$paymentMethod$delegate.getValue() != null) {
                    PaymentMethod paymentMethod2 = (PaymentMethod)this.$paymentMethod$delegate.getValue();
                    if (!StringEquality.equalsText(paymentMethod2.getName(), "Cash", true)) {
                        PaymentMethod paymentMethod3 = (PaymentMethod)this.$paymentMethod$delegate.getValue();
                        if (!StringSearch.containsText(paymentMethod3.getName(), "tunai", true)) {
                            this.$inputAmount$delegate.setValue(SharedHelpers.formatGrouped(new Object[]{new Long((long)d3)}, 1, "%,d", ",", "."));
                            break;
                        }
                    }
                }
                String string = (String)this.$inputAmount$delegate.getValue();
                // Digits of the entered amount, or null when none can be parsed
                Double d9 = NumberParsing.parseDigits("\\D", string, string, "");
                double d10 = d9 != null ? d9.doubleValue() : 0.0;
                // The input is replaced only when it is empty or when its digits equal the change
                // stored by the previous run. So if the input parses to 70000 and change holds
                // 70000, it is refreshed, while any other typed amount is kept.
                if (((String)this.$inputAmount$delegate.getValue()).length() == 0 || d10 == ((Number)this.$change$delegate.getValue()).doubleValue()) {
                    Object[] arrobject = new Object[1];
                    // Formatting and parsing back the truncated remaining amount leaves (long) d3
                    // unchanged.
                    long parsed = Long.parseLong(String.valueOf((long)d3));
                    arrobject[0] = new Long(parsed);
                    this.$inputAmount$delegate.setValue(SharedHelpers.formatGrouped(arrobject, 1, "%,d", ",", "."));
                }
                break;
            }
            case 2: {
                // Type 2 always resets the input to "0", whatever the method.
                this.$inputAmount$delegate.setValue("0");
                break;
            }
            case 1: {
                if (bl) {
                    long l;
                    // For example, with total 200000, a balance of 80000 gives 80000, while a
                    // balance of 500000 gives min(100000, 500000) = 100000.
                    if (((Number)this.$balance$delegate.getValue()).doubleValue() < d) {
                        l = (long)((Number)this.$balance$delegate.getValue()).doubleValue();
                    } else {
                        l = Math.min((long)(d * 0.5), (long)((Number)this.$balance$delegate.getValue()).doubleValue());
                    }
                    this.$inputAmount$delegate.setValue(l > 0L ? SharedHelpers.formatGrouped(new Object[]{new Long(l)}, 1, "%,d", ",", ".") : "");
                    break;
                }
                String string = (String)this.$inputAmount$delegate.getValue();
                Double d5 = NumberParsing.parseDigits("\\D", string, string, "");
                double d6;
                if (d5 != null) {
                    d6 = d5;
                } else {
                    d6 = 0.0;
                }
                // The typed amount is kept only if it is below the total, non-empty and non-zero.
                // Otherwise it is reset to half the total, truncated, so a total of 90001 gives
                // 45000.
                if (!(d6 >= d) && ((String)this.$inputAmount$delegate.getValue()).length() != 0 && d6 != 0.0) {
                    break;
                }
                this.$inputAmount$delegate.setValue(SharedHelpers.formatGrouped(new Object[]{new Long((long)(d * 0.5))}, 1, "%,d", ",", "."));
                break;
            }
            default: {
                MultiLambda.noWhenBranch();
                return null;
            }
        }
        // This stores the same floored remaining amount as d3, which the type 0 path compares
        // against on the next run.
        this.$change$delegate.setValue(Math.max((double)0.0, (double)d2));
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object object) {
        PaymentAmountUpdater paymentAmountUpdater = new PaymentAmountUpdater(this.$totalAmount, this.$paidAmount, this.$paymentMethod$delegate, this.$paymentType$delegate, this.$balance$delegate, this.$inputAmount$delegate, this.$change$delegate, continuation);
        return paymentAmountUpdater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        TaskScope scope = (TaskScope)object;
        PaymentAmountUpdater paymentAmountUpdater = (PaymentAmountUpdater)this.create((ContinuationRef)object2, scope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Whatever invokeSuspend returns, including null from the default branch, is discarded,
        // and Unit is returned.
        paymentAmountUpdater.invokeSuspend(unit);
        return unit;
    }
}
