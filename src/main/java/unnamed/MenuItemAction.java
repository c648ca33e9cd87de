/*
 * A coroutine body. invoke sets loading to true, stores MenuController.isAllowed for the role and
 * the tile's key into allowed, then sets loading back to false, all in one pass without
 * suspending, and returns h99.a.
 */
package unnamed;

import id.selberel.pos.data.entity.UserRole;

/** A home tile's access check (kind 9), run as its LaunchedEffect: loading while MenuController decides, then allowed. */
public final class MenuItemAction implements oe4<Object, Object, Object> {
    public final UserRole role;
    public final MenuController controller;
    public final MenuItem item;
    public final q16 loading;
    public final q16 allowed;
    public final int kind;

    /**
     * The completion argument is not stored.
     */
    public MenuItemAction(UserRole role, MenuController controller, MenuItem item, q16 loading, q16 allowed, Object completion, int kind) {
        this.role = role;
        this.controller = controller;
        this.item = item;
        this.loading = loading;
        this.allowed = allowed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object scope, Object continuation) {
        loading.setValue(Boolean.TRUE);
        // isAllowed is false for a null role before any licence check.
        allowed.setValue(controller.isAllowed(role, item.key));
        loading.setValue(Boolean.FALSE);
        return h99.a;
    }
}
