package unnamed;

/** The customer-order screen's owner as the order card's note button hands it to LazyActionTask (a ChangeListener; no member is read). */
public interface OrderController extends ChangeListener {
}
