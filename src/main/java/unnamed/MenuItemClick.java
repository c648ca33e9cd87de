package unnamed;

import id.selberel.pos.util.SessionManager;

/** A home tile's click (kind 16): an allowed tile opens its route, a locked one the licence notice tier_locked/{route}. */
public final class MenuItemClick implements yd4 {
    public final SessionManager sessionManager;
    public final b46 navController;
    public final MenuItem item;
    public final q16 allowed;
    public final int kind;

    public MenuItemClick(SessionManager sessionManager, b46 navController, MenuItem item, q16 allowed, int kind) {
        this.sessionManager = sessionManager;
        this.navController = navController;
        this.item = item;
        this.allowed = allowed;
        this.kind = kind;
    }

    @Override
    public Object b() {
        b46.e(navController, Boolean.TRUE.equals(allowed.getValue()) ? item.key : "tier_locked/" + item.key);
        return h99.a;
    }
}
