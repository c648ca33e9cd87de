package unnamed;

/** The PIN confirmation's support text (kind 1): shown while the confirmation differs from the PIN. */
public final class PinMatchSupport implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState confirm;
    public final MutableState pin;
    public final int kind;

    public PinMatchSupport(MutableState confirm, MutableState pin, int kind) {
        this.confirm = confirm;
        this.pin = pin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PromoFormJoins.pinMismatch((String) confirm.getValue(), (String) pin.getValue(), (androidx.compose.runtime.Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
