package unnamed;

/** Outlined calls the compiled build shares between files: navigateTo(prefix, id, navController) = navigate(prefix + id). */
public final class SharedCalls {
    private SharedCalls() {
    }

    public static void navigateTo(String prefix, long id, Object navController) {
        ((Navigator) navController).navigate(prefix + id);
    }
}
