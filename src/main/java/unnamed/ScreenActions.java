package unnamed;

/**
 * A click action of the compiled build's merged lambda class (kind, two captured values). Kind 26 is the phone
 * cashier's offline dialog's confirm button: it opens the multi-cashier settings (route "multi_kasir").
 */
public final class ScreenActions implements yd4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b() {
        ((androidx.navigation.NavController) second).navigate("multi_kasir");
        return h99.a;
    }
}
