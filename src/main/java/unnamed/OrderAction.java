package unnamed;

/** A customer-order row's action (ComposeLambda kind 11): called with the order. */
public interface OrderAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
