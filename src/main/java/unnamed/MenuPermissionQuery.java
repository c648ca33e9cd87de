/*
 * Runs one of three permission queries against a DatabaseConnection passed to invoke, chosen by
 * variant. Variant 0 loads one MenuPermission row for the stored route and role, or returns null
 * if none matches. Variant 1 reads only canRead as a nullable Boolean. Any other variant loads
 * every SubMenuPermission under that route for the role as a list, ordered by subMenuKey. Each
 * branch prepares its statement, binds route then role as text, reads rows, and closes the
 * statement in a finally block. Any throwable from these steps is rethrown unchanged.
 */
package unnamed;

import id.selberel.pos.data.dao.MenuPermissionDao_Impl;
import id.selberel.pos.data.dao.SubMenuPermissionDao_Impl;
import id.selberel.pos.data.entity.MenuPermission;
import id.selberel.pos.data.entity.SubMenuPermission;
import id.selberel.pos.data.entity.UserRole;

import java.util.ArrayList;

public final class MenuPermissionQuery implements UnaryFunction {
    /**
     * Picks the query: 0 for the full menu row, 1 for canRead only, and any other value for the
     * sub-menu list.
     */
    public final int variant;
    public final String route;
    public final UserRole role;

    public MenuPermissionQuery(String route, Object dao, UserRole role, int variant) {
        this.variant = variant;
        this.route = route;
        this.role = role;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            // The argument must be a DatabaseConnection; anything else fails the cast, and that
            // failure is rethrown by the catch below.
            DatabaseConnection _connection = (DatabaseConnection) p1;
            switch (this.variant) {
                case 0: {
                    String _sql = "SELECT * FROM menu_permissions WHERE menuRoute = ? AND role = ? LIMIT 1";
                    DatabaseCursor _stmt = _connection.prepare(_sql);
                    MenuPermission _result = null;
                    try {
                        _stmt.bindText(1, this.route);
                        // The role is bound in the same string form that stringToUserRole converts
                        // back when rows are read.
                        _stmt.bindText(2, MenuPermissionDao_Impl.userRoleToString(this.role));
                        // Columns are found by name because SELECT * gives no fixed column order
                        // in this code; every lookup happens once, before any row is stepped.
                        int _columnIndexOfId = ColumnIndexes.find(_stmt, "id");
                        int _columnIndexOfMenuRoute = ColumnIndexes.find(_stmt, "menuRoute");
                        int _columnIndexOfMenuName = ColumnIndexes.find(_stmt, "menuName");
                        int _columnIndexOfRole = ColumnIndexes.find(_stmt, "role");
                        int _columnIndexOfCanCreate = ColumnIndexes.find(_stmt, "canCreate");
                        int _columnIndexOfCanRead = ColumnIndexes.find(_stmt, "canRead");
                        int _columnIndexOfCanUpdate = ColumnIndexes.find(_stmt, "canUpdate");
                        int _columnIndexOfCanDelete = ColumnIndexes.find(_stmt, "canDelete");
                        int _columnIndexOfUpdatedAt = ColumnIndexes.find(_stmt, "updatedAt");
                        // step returns false when no row matches, leaving _result null. LIMIT 1
                        // means at most one row is read.
                        if (_stmt.step()) {
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            String _tmpMenuRoute = _stmt.getText(_columnIndexOfMenuRoute);
                            String _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
                            UserRole _tmpRole = MenuPermissionDao_Impl.stringToUserRole(_stmt.getText(_columnIndexOfRole));
                            // Permission flags are stored as integers, and any non-zero value
                            // counts as true.
                            boolean _tmpCanCreate = (int) _stmt.getLong(_columnIndexOfCanCreate) != 0;
                            boolean _tmpCanRead = (int) _stmt.getLong(_columnIndexOfCanRead) != 0;
                            boolean _tmpCanUpdate = (int) _stmt.getLong(_columnIndexOfCanUpdate) != 0;
                            boolean _tmpCanDelete = (int) _stmt.getLong(_columnIndexOfCanDelete) != 0;
                            long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            _result = new MenuPermission(_tmpId, _tmpMenuRoute, _tmpMenuName, _tmpRole, _tmpCanCreate, _tmpCanRead, _tmpCanUpdate, _tmpCanDelete, _tmpUpdatedAt);
                        }
                    } finally {
                        // Closing in finally releases the statement on both normal return and
                        // exception.
                        _stmt.close();
                    }
                    return _result;
                }
                case 1: {
                    String _sql = "SELECT canRead FROM menu_permissions WHERE menuRoute = ? AND role = ? LIMIT 1";
                    DatabaseCursor _stmt = _connection.prepare(_sql);
                    // A Boolean is used so callers can tell three cases apart: no row or a NULL
                    // column gives null, 0 gives false, and any other value gives true.
                    Boolean _result = null;
                    try {
                        _stmt.bindText(1, this.route);
                        _stmt.bindText(2, MenuPermissionDao_Impl.userRoleToString(this.role));
                        if (_stmt.step()) {
                            Integer _tmp;
                            // The NULL check comes before getLong so that a NULL column is never
                            // read as a number and stays separate from 0.
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                // Index 0 is canRead, the only column this query selects.
                                _tmp = (int) _stmt.getLong(0);
                            }
                            if (_tmp != null) {
                                _result = _tmp.intValue() != 0;
                            }
                        }
                    } finally {
                        _stmt.close();
                    }
                    return _result;
                }
                default: {
                    String _sql = "SELECT * FROM sub_menu_permissions WHERE parentMenuRoute = ? AND role = ? ORDER BY subMenuKey ASC";
                    DatabaseCursor _stmt = _connection.prepare(_sql);
                    ArrayList<SubMenuPermission> _collectionItem;
                    try {
                        _stmt.bindText(1, this.route);
                        _stmt.bindText(2, SubMenuPermissionDao_Impl.userRoleToString(this.role));
                        int _columnIndexOfId = ColumnIndexes.find(_stmt, "id");
                        int _columnIndexOfParentMenuRoute = ColumnIndexes.find(_stmt, "parentMenuRoute");
                        int _columnIndexOfSubMenuKey = ColumnIndexes.find(_stmt, "subMenuKey");
                        int _columnIndexOfSubMenuName = ColumnIndexes.find(_stmt, "subMenuName");
                        int _columnIndexOfRole = ColumnIndexes.find(_stmt, "role");
                        int _columnIndexOfCanAccess = ColumnIndexes.find(_stmt, "canAccess");
                        int _columnIndexOfUpdatedAt = ColumnIndexes.find(_stmt, "updatedAt");
                        // The list is created before stepping, so a query with no matching rows
                        // returns an empty list, not null.
                        _collectionItem = new ArrayList<>();
                        // Rows arrive already sorted by subMenuKey ascending from the SQL, and the
                        // list keeps that order.
                        while (_stmt.step()) {
                            SubMenuPermission _item;
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            String _tmpParentMenuRoute = _stmt.getText(_columnIndexOfParentMenuRoute);
                            String _tmpSubMenuKey = _stmt.getText(_columnIndexOfSubMenuKey);
                            String _tmpSubMenuName = _stmt.getText(_columnIndexOfSubMenuName);
                            String _tmp = _stmt.getText(_columnIndexOfRole);
                            UserRole _tmpRole = SubMenuPermissionDao_Impl.stringToUserRole(_tmp);
                            boolean _tmpCanAccess = (int) _stmt.getLong(_columnIndexOfCanAccess) != 0;
                            long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            _item = new SubMenuPermission(_tmpId, _tmpParentMenuRoute, _tmpSubMenuKey, _tmpSubMenuName, _tmpRole, _tmpCanAccess, _tmpUpdatedAt);
                            _collectionItem.add(_item);
                        }
                    } finally {
                        _stmt.close();
                    }
                    return _collectionItem;
                }
            }
        } catch (Throwable thrown) {
            // The helper never returns; writing throw here lets the compiler treat this path as
            // ending the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
