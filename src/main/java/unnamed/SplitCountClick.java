package unnamed;

/** The split counter's click: back to the screen before the payment, where the split is changed. */
public final class SplitCountClick implements yd4 {
    public final b46 navController;
    public final int kind;

    public SplitCountClick(b46 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
