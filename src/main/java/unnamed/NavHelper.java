package unnamed;

/** Hands the scanned product back to the previous screen under "selected_product" (ResultNavHelper). */
public final class NavHelper {
    private NavHelper() {
    }

    public static void navigate(b46 navController, ProductNavArgs args) {
        ResultNavHelper.navigate(navController, "selected_product", args);
    }
}
