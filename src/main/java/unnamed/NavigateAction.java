package unnamed;

/** The product list's navigation clicks (by kind): 0 opens the products sold under their purchase price (loss_making). */
public final class NavigateAction implements Function0 {
    public final NavController navigator;
    public final int kind;

    public NavigateAction(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((b46) navigator).navigate("loss_making");
        return kotlin.Unit.INSTANCE;
    }
}
