/*
 * Maps a fixed shortcut index to one navigation route on the held controller, chosen when b()
 * runs, and returns h99.a after navigating.
 */
package unnamed;

import id.selberel.pos.util.SessionManager;

/** Dashboard shortcuts: 0 = announcements, 1 = the backup reminder (simpan_data), 2 = "Buka Kasir" (open_shift), 3 = cash in drawer (cash_status). */
public final class NavShortcut implements yd4 {
    public final SessionManager sessionManager;
    public final b46 navController;
    public final int index;

    public NavShortcut(SessionManager sessionManager, b46 navController, int index) {
        this.sessionManager = sessionManager;
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Object b() {
        // Index 2, for example, navigates to open_shift; each route is a literal with no
        // arguments.
        switch (index) {
            case 0: b46.e(navController, "announcements"); break;
            case 1: b46.e(navController, "simpan_data"); break;
            case 2: b46.e(navController, "open_shift"); break;
            case 3: b46.e(navController, "cash_status"); break;
            // Any other index fails at click time, not at construction.
            default: throw new IllegalStateException("NavShortcut " + index + " is not built");
        }
        return h99.a;
    }
}
