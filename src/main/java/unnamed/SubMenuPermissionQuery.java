/*
 * Runs one of two lookups on sub_menu_permissions for a parent route, sub-menu key and role,
 * chosen by the mode given at construction. Mode 0 reads the whole first matching row into a
 * SubMenuPermission; any other value reads only its canAccess column as a Boolean. Both bind the
 * same three parameters, with the role converted through SubMenuPermissionDao_Impl.j, and close
 * the statement in a finally block whether reading succeeds or throws. No match yields null in
 * both modes.
 */
package unnamed;

import id.selberel.pos.data.dao.SubMenuPermissionDao_Impl;
import id.selberel.pos.data.entity.SubMenuPermission;
import id.selberel.pos.data.entity.UserRole;

public final class SubMenuPermissionQuery implements ae4 {
    public final int mode;
    public final String parentMenuRoute;
    public final String subMenuKey;
    public final UserRole role;

    public SubMenuPermissionQuery(String parentMenuRoute, String subMenuKey, SubMenuPermissionDao_Impl dao, UserRole role, int mode) {
        this.mode = mode;
        this.parentMenuRoute = parentMenuRoute;
        this.subMenuKey = subMenuKey;
        this.role = role;
    }

    @Override
    public final Object p(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ms7 connection = (ms7) obj;
                    SubMenuPermissionDao_Impl.Companion companion = SubMenuPermissionDao_Impl.Companion;
                    ss7 statement = connection.B("SELECT * FROM sub_menu_permissions WHERE parentMenuRoute = ? AND subMenuKey = ? AND role = ? LIMIT 1");
                    try {
                        statement.b0(1, this.parentMenuRoute);
                        statement.b0(2, this.subMenuKey);
                        statement.b0(3, SubMenuPermissionDao_Impl.j(this.role));
                        // Positions are taken by column name from wfa.l once, before the row
                        // check, and reused for each read below.
                        int idIndex = wfa.l(statement, "id");
                        int parentMenuRouteIndex = wfa.l(statement, "parentMenuRoute");
                        int subMenuKeyIndex = wfa.l(statement, "subMenuKey");
                        int subMenuNameIndex = wfa.l(statement, "subMenuName");
                        int roleIndex = wfa.l(statement, "role");
                        int canAccessIndex = wfa.l(statement, "canAccess");
                        int updatedAtIndex = wfa.l(statement, "updatedAt");
                        Object result = null;
                        // A row is built only when z() returns true; otherwise result stays null,
                        // and since z() is called once, at most one row is read.
                        if (statement.z()) {
                            long id = statement.getLong(idIndex);
                            String text = statement.getText(parentMenuRouteIndex);
                            String text2 = statement.getText(subMenuKeyIndex);
                            String text3 = statement.getText(subMenuNameIndex);
                            String text4 = statement.getText(roleIndex);
                            // canAccess is narrowed to int before the zero test, so only its low
                            // 32 bits count: 1 gives true, 0 gives false, and 4294967296 also
                            // gives false; the role text is mapped back through
                            // SubMenuPermissionDao_Impl.k.
                            result = new SubMenuPermission(id, text, text2, text3, SubMenuPermissionDao_Impl.k(text4), ((int) statement.getLong(canAccessIndex)) != 0, statement.getLong(updatedAtIndex));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    ms7 connection = (ms7) obj;
                    SubMenuPermissionDao_Impl.Companion companion = SubMenuPermissionDao_Impl.Companion;
                    ss7 statement = connection.B("SELECT canAccess FROM sub_menu_permissions WHERE parentMenuRoute = ? AND subMenuKey = ? AND role = ? LIMIT 1");
                    try {
                        statement.b0(1, this.parentMenuRoute);
                        statement.b0(2, this.subMenuKey);
                        statement.b0(3, SubMenuPermissionDao_Impl.j(this.role));
                        if (!statement.z()) {
                            return null;
                        }
                        // A SQL NULL canAccess returns null just like a missing row, so callers
                        // cannot tell the two apart; a stored 2 maps to true and 0 to false.
                        Integer canAccess = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                        return canAccess != null ? Boolean.valueOf(canAccess.intValue() != 0) : null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The catch covers both branches and their finally blocks, so the thrown object
            // reaches the caller unwrapped after the statement is closed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
