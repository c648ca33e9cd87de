package unnamed;

/** A click action of the variant quantity stepper (Function0 whose invoke was renamed run). */
public interface UnitAction extends Function0, yd4 {
    @Override
    Object run();

    @Override
    default Object invoke() {
        return run();
    }

    @Override
    default Object b() {
        return run();
    }
}
