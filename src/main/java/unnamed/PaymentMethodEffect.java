/*
 * Composable body that renders payment methods as selectable items, each with a label block and a
 * remembered click handler built from the callback, the method and host. Kind 0 first filters the
 * list, while any other kind shows every method in list order.
 */
package unnamed;

import id.selberel.pos.data.entity.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodEffect implements Fn3 {
    public final int kind;
    public final List paymentMethods;
    public final Fn1 callback;
    public final ValueState host;

    /**
     * The ValueState is kept as host and handed to every handler; kind picks the filter and the
     * handler variant, 0 for kind 0 and 1 otherwise.
     */
    public PaymentMethodEffect(int kind, Fn1 onToggle, ValueState selectedMethods, List paymentMethods) {
        this.kind = kind;
        this.paymentMethods = paymentMethods;
        this.callback = onToggle;
        this.host = selectedMethods;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                // shouldExecute gets bit 0 of the changed flags and whether bits 0 and 4 differ
                // from exactly bit 4; for example, flags 16 pass false, and when it returns false
                // the group end is skipped to and nothing is rendered.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Iterable<PaymentMethod> iterable = (List<PaymentMethod>) this.paymentMethods;
                    ArrayList<PaymentMethod> arrayList = new ArrayList<>();
                    for (PaymentMethod paymentMethod : iterable) {
                        // Only active methods, without the debt ("Piutang") method
                        if (paymentMethod.isActive() && !Checks.areEqual(paymentMethod.getName(), "Piutang")) {
                            arrayList.add(paymentMethod);
                        }
                    }
                    for (PaymentMethod paymentMethod2 : arrayList) {
                        ComposableBlock label = LambdaFactory.create(-184085375, new MethodSupplier(paymentMethod2, 7), composer);
                        // The non-short-circuit | makes both change checks run every time; the
                        // handler is rebuilt when either reports a change or nothing has been
                        // remembered yet, so an unchanged callback and method reuse the old
                        // handler.
                        boolean changed = composer.changed(this.callback) | composer.changedInstance(paymentMethod2);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new PaymentMethodHandler(this.callback, paymentMethod2, this.host, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        SelectableItem.render(label, (Fn0) remembered, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // No filtering here, so inactive methods and the debt method are listed too.
                    for (PaymentMethod paymentMethod3 : (List<PaymentMethod>) this.paymentMethods) {
                        ComposableBlock label = LambdaFactory.create(-2017057123, new MethodSupplier(paymentMethod3, 8), composer);
                        boolean changed = composer.changed(this.callback) | composer.changedInstance(paymentMethod3);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new PaymentMethodHandler(this.callback, paymentMethod3, this.host, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        SelectableItem.render(label, (Fn0) remembered, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
