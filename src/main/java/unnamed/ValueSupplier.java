package unnamed;

/** kotlin.jvm.functions.Function0 whose invoke was renamed isFinite (invoke defaults to it). */
public interface ValueSupplier extends kotlin.jvm.functions.Function0<Object> {
    Object isFinite();

    @Override
    default Object invoke() {
        return isFinite();
    }
}
