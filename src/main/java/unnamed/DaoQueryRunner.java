/*
 * Packs many small one-argument functions into one class: the arity value given at construction
 * picks which case invoke runs, and an instance keeps that choice for life. The cases fall into
 * four groups. Some set pop-up or singleTop flags on a ChangeFlagHolder and return the Unit value.
 * Some turn a Product, variant or MenuPermission into an id or a prefixed key. Some run a fixed
 * SQL statement on a DatabaseConnection and map the rows into entities, and the rest render a Byte
 * as two hex digits. The database cases prepare a cursor, step through it and close it in a
 * finally block, so the cursor is closed whether mapping succeeds or throws.
 */
package unnamed;

import id.selberel.pos.data.dao.LoyaltyPointsHistoryDao_Impl;
import id.selberel.pos.data.dao.LoyaltySettingsDao_Impl;
import id.selberel.pos.data.dao.MenuPermissionDao_Impl;
import id.selberel.pos.data.dao.ProductVariantDao;
import id.selberel.pos.data.entity.LoyaltyPointsHistory;
import id.selberel.pos.data.entity.LoyaltySettings;
import id.selberel.pos.data.entity.MenuPermission;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.UserRole;
import id.selberel.pos.sync.migration.MigrationBundler;
import id.selberel.pos.sync.migration.MigrationRestorer;

import java.util.ArrayList;
import java.util.Arrays;

public final class DaoQueryRunner implements OneArgFunction {
    /**
     * Case selector read on every invoke: values 0 through 28 have their own cases, and every
     * other value, negative ones included, runs the default case.
     */
    public final int arity;

    /**
     * Fixes the selector for this instance, so every call made through it runs the same case.
     */
    public DaoQueryRunner(int i) {
        this.arity = i;
    }

    public DaoQueryRunner(MenuPermissionDao_Impl impl, int i) {
        this.arity = i;
    }

    /**
     * Casts obj to the type the selected case expects, so passing the wrong type throws
     * ClassCastException. Cases that have no result to give return the shared Unit value, so
     * callers still get a non-null object.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.arity;
        kotlin.Unit unit2 = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // Cases 0 and 1 are identical: they set the pop-up target to the "login" route
                // through DigitFilter.popUpToRoute with -1, then set inclusive and clear saveState
                // on the same holder.
                ChangeFlagHolder changeFlagHolder5 = (ChangeFlagHolder) obj;
                DigitFilter.popUpToRoute(changeFlagHolder5, "login", -1);
                changeFlagHolder5.inclusive = true;
                changeFlagHolder5.saveState = false;
                return unit2;
            case 1:
                ChangeFlagHolder changeFlagHolder6 = (ChangeFlagHolder) obj;
                DigitFilter.popUpToRoute(changeFlagHolder6, "login", -1);
                changeFlagHolder6.inclusive = true;
                changeFlagHolder6.saveState = false;
                return unit2;
            case 2:
                ChangeFlagHolder changeFlagHolder = (ChangeFlagHolder) obj;
                // The getClass() call is there only to throw NullPointerException when the holder
                // is null, before any field is written; the same idiom recurs in later cases.
                changeFlagHolder.getClass();
                // Cases 2, 3, 28 and the default choose the pop-up target by id 0 rather than by
                // route name, then set the same two flags as cases 0 and 1.
                changeFlagHolder.setPopUpToId(0);
                changeFlagHolder.inclusive = true;
                changeFlagHolder.saveState = false;
                return unit2;
            case 3:
                ChangeFlagHolder changeFlagHolder2 = (ChangeFlagHolder) obj;
                changeFlagHolder2.getClass();
                changeFlagHolder2.setPopUpToId(0);
                changeFlagHolder2.inclusive = true;
                changeFlagHolder2.saveState = false;
                return unit2;
            case 4:
                Product product = (Product) obj;
                product.getClass();
                // Cases 4 to 11 pass an id and a literal prefix to StringConcat.prefixed. Each
                // case pairs the id with a different prefix (product versus variant, all versus
                // plain, out-of-stock versus low-stock), so the same id gives a different key in
                // each case.
                return StringConcat.prefixed(product.getId(), "product_");
            case 5:
                ProductVariantDao.VariantWithProductInfo variant = (ProductVariantDao.VariantWithProductInfo) obj;
                variant.getClass();
                return StringConcat.prefixed(variant.getVariantId(), "variant_");
            case 6:
                Product product2 = (Product) obj;
                product2.getClass();
                return StringConcat.prefixed(product2.getId(), "all_outofstock_");
            case 7:
                ProductVariantDao.VariantWithProductInfo variant2 = (ProductVariantDao.VariantWithProductInfo) obj;
                variant2.getClass();
                return StringConcat.prefixed(variant2.getVariantId(), "all_outofstock_variant_");
            case 8:
                Product product3 = (Product) obj;
                product3.getClass();
                return StringConcat.prefixed(product3.getId(), "all_lowstock_");
            case 9:
                ProductVariantDao.VariantWithProductInfo variant3 = (ProductVariantDao.VariantWithProductInfo) obj;
                variant3.getClass();
                return StringConcat.prefixed(variant3.getVariantId(), "all_lowstock_variant_");
            case 10:
                Product product4 = (Product) obj;
                product4.getClass();
                return StringConcat.prefixed(product4.getId(), "outofstock_");
            case 11:
                ProductVariantDao.VariantWithProductInfo variant4 = (ProductVariantDao.VariantWithProductInfo) obj;
                variant4.getClass();
                return StringConcat.prefixed(variant4.getVariantId(), "outofstock_variant_");
            case 12:
                // Reads every loyalty points history row into an ArrayList, newest createdAt
                // first.
                DatabaseConnection db = (DatabaseConnection) obj;
                LoyaltyPointsHistoryDao_Impl.Companion companion = LoyaltyPointsHistoryDao_Impl.Companion;
                db.getClass();
                // The column order in this SELECT fixes the indices read below, from id at 0
                // through transactionId at 2 and deviceId at 8 to updatedAt at 9. Reordering
                // either the query or the getters breaks the mapping.
                String sql = "SELECT `loyalty_points_history`.`id` AS `id`, `loyalty_points_history`.`customerId` AS `customerId`, `loyalty_points_history`.`transactionId` AS `transactionId`, `loyalty_points_history`.`pointsAmount` AS `pointsAmount`, `loyalty_points_history`.`pointsType` AS `pointsType`, `loyalty_points_history`.`description` AS `description`, `loyalty_points_history`.`balanceAfter` AS `balanceAfter`, `loyalty_points_history`.`createdAt` AS `createdAt`, `loyalty_points_history`.`deviceId` AS `deviceId`, `loyalty_points_history`.`updatedAt` AS `updatedAt` FROM loyalty_points_history ORDER BY createdAt DESC";
                DatabaseCursor x = db.prepare(sql);
                // The finally block closes the cursor even when a getter or the entity constructor
                // throws.
                try {
                    ArrayList arrayList = new ArrayList();
                    // step() advances one row and returns false after the last one, so an empty
                    // table yields an empty list rather than null.
                    while (x.step()) {
                        long j = x.getLong(0);
                        long j2 = x.getLong(1);
                        // Only transactionId and deviceId are checked with isNull; the other
                        // columns are read directly.
                        Long transactionId = x.isNull(2) ? null : Long.valueOf(x.getLong(2));
                        long j3 = x.getLong(3);
                        String text2 = x.getText(4);
                        String text3 = x.getText(5);
                        long j4 = x.getLong(6);
                        long j5 = x.getLong(7);
                        String text4 = x.isNull(8) ? null : x.getText(8);
                        long j6 = x.getLong(9);
                        // Constructor arguments follow the SELECT column order exactly.
                        LoyaltyPointsHistory loyaltyPointsHistory = new LoyaltyPointsHistory(j, j2, transactionId, j3, text2, text3, j4, j5, text4, j6);
                        arrayList.add(loyaltyPointsHistory);
                    }

                    return arrayList;
                } finally {
                    x.close();
                }
            case 13:
                // Deletes every history row. A single step executes the statement, and its return
                // value is not used for the result.
                DatabaseConnection db2 = (DatabaseConnection) obj;
                LoyaltyPointsHistoryDao_Impl.Companion companion2 = LoyaltyPointsHistoryDao_Impl.Companion;
                db2.getClass();
                String sql2 = "DELETE FROM loyalty_points_history";
                DatabaseCursor x2 = db2.prepare(sql2);
                try {
                    x2.step();
                    return unit2;
                } finally {
                    x2.close();
                }
            case 14:
                Product product5 = (Product) obj;
                product5.getClass();
                // Case 14 returns the bare product id, with no prefix, unlike cases 4 to 11.
                return product5.getId();
            case 15:
                // Cases 15, 16 and 18 run the same query and mapping. At most the row with id 1 is
                // read, so the result is one LoyaltySettings, or null when that row is absent.
                DatabaseConnection db9 = (DatabaseConnection) obj;
                LoyaltySettingsDao_Impl.Companion companion11 = LoyaltySettingsDao_Impl.Companion;
                db9.getClass();
                String sql9 = "SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1";
                DatabaseCursor x9 = db9.prepare(sql9);
                try {
                    if (x9.step()) {
                        long j21 = x9.getLong(0);
                        // Boolean columns are stored as integers: the long is narrowed to int and
                        // any nonzero value means true, so 1 gives true and 0 gives false.
                        boolean z10 = ((int) x9.getLong(1)) != 0;
                        long j22 = x9.getLong(2);
                        long j23 = x9.getLong(3);
                        long j24 = x9.getLong(4);
                        // redeemValuePerPoint is the only column read as a double; expiryDays is
                        // narrowed to int on the next line.
                        double aDouble3 = x9.getDouble(5);
                        int i4 = (int) x9.getLong(6);
                        // productFilterMode and filteredProductIds are read as plain strings,
                        // without isNull checks.
                        String text13 = x9.getText(7);
                        String text14 = x9.getText(8);
                        long j25 = x9.getLong(9);
                        LoyaltySettings loyaltySettings3 = new LoyaltySettings(j21, z10, j22, j23, j24, aDouble3, i4, text13, text14, j25);
                        return loyaltySettings3;
                    }
                    // Reached only when step() finds no row with id 1.
                    return null;
                } finally {
                    x9.close();
                }
            case 16:
                DatabaseConnection db3 = (DatabaseConnection) obj;
                LoyaltySettingsDao_Impl.Companion companion3 = LoyaltySettingsDao_Impl.Companion;
                db3.getClass();
                String sql3 = "SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1";
                DatabaseCursor x3 = db3.prepare(sql3);
                try {
                    if (x3.step()) {
                        long j7 = x3.getLong(0);
                        boolean z2 = ((int) x3.getLong(1)) != 0;
                        long j8 = x3.getLong(2);
                        long j9 = x3.getLong(3);
                        long j10 = x3.getLong(4);
                        double aDouble = x3.getDouble(5);
                        int i2 = (int) x3.getLong(6);
                        String text5 = x3.getText(7);
                        String text6 = x3.getText(8);
                        long j11 = x3.getLong(9);
                        LoyaltySettings loyaltySettings = new LoyaltySettings(j7, z2, j8, j9, j10, aDouble, i2, text5, text6, j11);
                        return loyaltySettings;
                    }
                    return null;
                } finally {
                    x3.close();
                }
            case 17:
                DatabaseConnection db4 = (DatabaseConnection) obj;
                LoyaltySettingsDao_Impl.Companion companion4 = LoyaltySettingsDao_Impl.Companion;
                db4.getClass();
                // Clears the whole loyalty_settings table, including row 1, which cases 15, 16, 18
                // and 19 read.
                String sql4 = "DELETE FROM loyalty_settings";
                DatabaseCursor x4 = db4.prepare(sql4);
                try {
                    x4.step();
                    return unit2;
                } finally {
                    x4.close();
                }
            case 18:
                DatabaseConnection db5 = (DatabaseConnection) obj;
                LoyaltySettingsDao_Impl.Companion companion5 = LoyaltySettingsDao_Impl.Companion;
                db5.getClass();
                String sql5 = "SELECT `loyalty_settings`.`id` AS `id`, `loyalty_settings`.`isEnabled` AS `isEnabled`, `loyalty_settings`.`pointsPerRupiah` AS `pointsPerRupiah`, `loyalty_settings`.`pointsEarned` AS `pointsEarned`, `loyalty_settings`.`pointsToRedeem` AS `pointsToRedeem`, `loyalty_settings`.`redeemValuePerPoint` AS `redeemValuePerPoint`, `loyalty_settings`.`expiryDays` AS `expiryDays`, `loyalty_settings`.`productFilterMode` AS `productFilterMode`, `loyalty_settings`.`filteredProductIds` AS `filteredProductIds`, `loyalty_settings`.`updatedAt` AS `updatedAt` FROM loyalty_settings WHERE id = 1";
                DatabaseCursor x5 = db5.prepare(sql5);
                try {
                    if (x5.step()) {
                        long j12 = x5.getLong(0);
                        boolean z3 = ((int) x5.getLong(1)) != 0;
                        long j13 = x5.getLong(2);
                        long j14 = x5.getLong(3);
                        long j15 = x5.getLong(4);
                        double aDouble2 = x5.getDouble(5);
                        int i3 = (int) x5.getLong(6);
                        String text7 = x5.getText(7);
                        String text8 = x5.getText(8);
                        long j16 = x5.getLong(9);
                        LoyaltySettings loyaltySettings2 = new LoyaltySettings(j12, z3, j13, j14, j15, aDouble2, i3, text7, text8, j16);
                        return loyaltySettings2;
                    }
                    return null;
                } finally {
                    x5.close();
                }
            case 19:
                DatabaseConnection db6 = (DatabaseConnection) obj;
                LoyaltySettingsDao_Impl.Companion companion6 = LoyaltySettingsDao_Impl.Companion;
                db6.getClass();
                // Reads only isEnabled from row 1 and has three outcomes: null when the row is
                // missing or the column is NULL, otherwise true for nonzero and false for zero.
                String sql6 = "SELECT isEnabled FROM loyalty_settings WHERE id = 1";
                DatabaseCursor x6 = db6.prepare(sql6);
                try {
                    Boolean bool = null;
                    if (x6.step()) {
                        // isNull is tested first so that a NULL column stays null, instead of
                        // being read as 0 and turned into false.
                        Integer int1 = x6.isNull(0) ? null : Integer.valueOf((int) x6.getLong(0));
                        if (int1 != null) {
                            bool = Boolean.valueOf(int1.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    x6.close();
                }
            // Case 20 only null-checks a Long through getClass() and returns Unit.
            case 20:
                ((Long) obj).getClass();
                return unit2;
            // Cases 21 and 22 set only singleTop and leave the pop-up target and flags untouched.
            case 21:
                ((ChangeFlagHolder) obj).singleTop = true;
                return unit2;
            case 22:
                ((ChangeFlagHolder) obj).singleTop = true;
                return unit2;
            case 23:
                // Cases 23 and 24 list every menu permission, sorted by role and then by
                // menuRoute, both ascending.
                DatabaseConnection db7 = (DatabaseConnection) obj;
                MenuPermissionDao_Impl.Companion companion7 = MenuPermissionDao_Impl.Companion;
                db7.getClass();
                String sql7 = "SELECT `menu_permissions`.`id` AS `id`, `menu_permissions`.`menuRoute` AS `menuRoute`, `menu_permissions`.`menuName` AS `menuName`, `menu_permissions`.`role` AS `role`, `menu_permissions`.`canCreate` AS `canCreate`, `menu_permissions`.`canRead` AS `canRead`, `menu_permissions`.`canUpdate` AS `canUpdate`, `menu_permissions`.`canDelete` AS `canDelete`, `menu_permissions`.`updatedAt` AS `updatedAt` FROM menu_permissions ORDER BY role ASC, menuRoute ASC";
                DatabaseCursor x7 = db7.prepare(sql7);
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (x7.step()) {
                        long j17 = x7.getLong(0);
                        String text9 = x7.getText(1);
                        String text10 = x7.getText(2);
                        // The role column is stored as text and mapped to a UserRole by
                        // MenuPermissionDao_Impl.userRoleFromString.
                        UserRole permission2 = MenuPermissionDao_Impl.userRoleFromString(x7.getText(3));
                        // Columns 4 to 7 hold canCreate, canRead, canUpdate and canDelete in that
                        // order, each nonzero value meaning true.
                        boolean z4 = ((int) x7.getLong(4)) != 0;
                        boolean z5 = ((int) x7.getLong(5)) != 0;
                        boolean z6 = ((int) x7.getLong(6)) != 0;
                        boolean z11 = ((int) x7.getLong(7)) != 0;
                        long j18 = x7.getLong(8);
                        MenuPermission permission3 = new MenuPermission(j17, text9, text10, permission2, z4, z5, z6, z11, j18);
                        arrayList2.add(permission3);
                    }

                    return arrayList2;
                } finally {
                    x7.close();
                }
            case 24:
                DatabaseConnection db8 = (DatabaseConnection) obj;
                MenuPermissionDao_Impl.Companion companion8 = MenuPermissionDao_Impl.Companion;
                db8.getClass();
                String sql8 = "SELECT `menu_permissions`.`id` AS `id`, `menu_permissions`.`menuRoute` AS `menuRoute`, `menu_permissions`.`menuName` AS `menuName`, `menu_permissions`.`role` AS `role`, `menu_permissions`.`canCreate` AS `canCreate`, `menu_permissions`.`canRead` AS `canRead`, `menu_permissions`.`canUpdate` AS `canUpdate`, `menu_permissions`.`canDelete` AS `canDelete`, `menu_permissions`.`updatedAt` AS `updatedAt` FROM menu_permissions ORDER BY role ASC, menuRoute ASC";
                DatabaseCursor x8 = db8.prepare(sql8);
                try {
                    ArrayList arrayList3 = new ArrayList();
                    while (x8.step()) {
                        long j19 = x8.getLong(0);
                        String text11 = x8.getText(1);
                        String text12 = x8.getText(2);
                        UserRole permission4 = MenuPermissionDao_Impl.userRoleFromString(x8.getText(3));
                        boolean z7 = ((int) x8.getLong(4)) != 0;
                        boolean z8 = ((int) x8.getLong(5)) != 0;
                        boolean z9 = ((int) x8.getLong(6)) != 0;
                        boolean z12 = ((int) x8.getLong(7)) != 0;
                        long j20 = x8.getLong(8);
                        MenuPermission permission5 = new MenuPermission(j19, text11, text12, permission4, z7, z8, z9, z12, j20);
                        arrayList3.add(permission5);
                    }

                    return arrayList3;
                } finally {
                    x8.close();
                }
            case 25:
                // Case 25 maps a permission to its id, checking for null first through getClass().
                MenuPermission permission = (MenuPermission) obj;
                permission.getClass();
                return permission.getId();
            case 26:
                MigrationBundler.Companion companion9 = MigrationBundler.Companion;
                // Cases 26 and 27 render one byte as two lowercase hex digits. Formatter treats a
                // negative Byte as unsigned, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                // Arrays.copyOf only copies the one-element argument array.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 27:
                MigrationRestorer.Companion companion10 = MigrationRestorer.Companion;
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 28:
                ChangeFlagHolder changeFlagHolder3 = (ChangeFlagHolder) obj;
                changeFlagHolder3.getClass();
                changeFlagHolder3.setPopUpToId(0);
                changeFlagHolder3.inclusive = true;
                changeFlagHolder3.saveState = false;
                return unit2;
            default:
                // Any selector not matched above, whether above 28 or below 0, is handled exactly
                // like case 2.
                ChangeFlagHolder changeFlagHolder4 = (ChangeFlagHolder) obj;
                changeFlagHolder4.getClass();
                changeFlagHolder4.setPopUpToId(0);
                changeFlagHolder4.inclusive = true;
                changeFlagHolder4.saveState = false;
                return unit2;
        }
    }
}
