package unnamed;

/** Dashboard click handlers that only navigate: 9 = the sync summary card (sync), 10 = the branch card (all_branches). */
public final class NavAction implements yd4 {
    public final b46 navController;
    public final int index;

    public NavAction(b46 navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Object b() {
        switch (index) {
            case 9: b46.e(navController, "sync"); break;
            case 10: b46.e(navController, "all_branches"); break;
            default: throw new IllegalStateException("NavAction " + index + " is not built");
        }
        return h99.a;
    }
}
