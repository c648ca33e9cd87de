package unnamed;

/** A remembered click wrapper of the cart row (kinds 9 to 12: remove, note, discount, measured remove): calls the wrapped handler. */
public final class CallbackWrapper implements ClickHandler, NoArgFunction {
    public final int kind;
    public final ClickHandler handler;

    public CallbackWrapper(int kind, ClickHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        this.handler.invoke();
        return h99.a;
    }

    /** RouteHandler's clicks over the nav controller: kind 20 (payment success done) starts a new sale, the others go back. */
    public CallbackWrapper(b46 navController, int kind) {
        this(kind, () -> kind == 20 ? FunctionWrapper.newSale(navController) : navController.popBackStack());
    }
}
