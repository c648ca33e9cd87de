package unnamed;

/** A yd4 (Function0 whose invoke was renamed b) that is also read as Function0 under its bare name (ProductCardContent's card click). */
public interface ActionFunction extends Function0, yd4 {
    @Override
    default Object invoke() {
        return b();
    }
}
