/*
 * Serves as one callback object whose behaviour is fixed at construction by a case number from 0
 * to 28; any other number runs the last case. invoke casts its single argument to the type that
 * case expects. The SQL cases take a DatabaseConnection, the mapping cases take an entity or
 * holder, and a few cases ignore the argument. SQL cases prepare a fixed statement, step a
 * DatabaseCursor row by row into entity objects or a count, and close the cursor in a finally
 * block before returning. Any failure, checked or not, leaves invoke unwrapped through rethrow.
 */
package unnamed;

import id.selberel.pos.data.api.BranchLicense;
import id.selberel.pos.data.dao.StockHistoryDao_Impl;
import id.selberel.pos.data.dao.StockLoadDao_Impl;
import id.selberel.pos.data.dao.StockOpnameDao_Impl;
import id.selberel.pos.data.dao.SubMenuPermissionDao_Impl;
import id.selberel.pos.data.dao.SupplierDao_Impl;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.StockHistory;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.StockLoadItem;
import id.selberel.pos.data.entity.StockOpname;
import id.selberel.pos.data.entity.StockOpnameItem;
import id.selberel.pos.data.entity.SubMenuPermission;
import id.selberel.pos.data.entity.Supplier;
import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.util.ScannerInputManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared implementation of several one-argument callbacks (DAO queries and entity mappers),
 * the one to run being chosen by {@code classId}.
 */
public final class DaoQueryRunner2 implements SingleArgFunction {

    /**
     * Case number read by invoke on every call; it is final, so one instance always runs the same
     * branch.
     */
    public final int classId;

    /**
     * Builds a callback whose branch is the given case number; no other state is kept, so
     * instances with equal numbers behave alike.
     */
    public DaoQueryRunner2(int i) {
        this.classId = i;
    }

    /**
     * Behaves like the one-argument form: only the int reaches classId.
     */
    public DaoQueryRunner2(SubMenuPermissionDao_Impl subMenuPermissionDao_Impl, int i) {
        this.classId = i;
    }

    /**
     * Runs the branch for classId against obj. The cast at the top of each branch is its
     * precondition: an argument of another type throws ClassCastException, which the outer catch
     * passes on as is. Query branches return a new ArrayList, count branches an Integer or null,
     * and delete or side-effect branches the Kotlin Unit value.
     */
    @Override
    public final Object invoke(Object obj) {
        // One try spans every branch so the single catch can send any throwable through rethrow.
        try {
            // Shared null result for the count branches when the cursor gives no row or a NULL
            // column.
            Integer emptyCount = null;
            // Returned by branches that produce no value, matching the Unit a Kotlin caller
            // expects.
            kotlin.Unit unit = UnitValue.INSTANCE;
            switch (this.classId) {
                // Cases 0 and 1 ignore obj and return Unit with no side effect.
                case 0:
                    return unit;
                case 1:
                    return unit;
                case 2:
                    // Maps the product inside a ProductWithCategory to its domain form; the
                    // category part is not read.
                    ProductWithCategory pwc = (ProductWithCategory) obj;
                    return pwc.getProduct().toDomain();
                case 3:
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    StockHistoryDao_Impl.Companion companion = StockHistoryDao_Impl.Companion;
                    // Columns are selected in a fixed order and read back below by index 0 to 14,
                    // so adding, removing or reordering a column here must be matched in the index
                    // reads.
                    DatabaseCursor cursor = connection.prepare("SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history ORDER BY createdAt DESC");
                    // The try/finally closes the cursor whether the loop finishes, returns or
                    // throws.
                    try {
                        List list = new ArrayList();
                        // step() moves to the next row and returns false after the last one, so an
                        // empty table gives an empty list, not null.
                        while (cursor.step()) {
                            // Nullable columns are checked with isNull before reading, so a NULL
                            // variantId or batchId becomes null instead of 0. Rows keep the
                            // createdAt DESC order; for example, timestamps 300, 200 and 100 come
                            // out in that order.
                            list.add(new StockHistory(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.isNull(3) ? null : cursor.getText(3), cursor.getText(4), cursor.isNull(5) ? null : cursor.getText(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getText(9), cursor.getLong(10), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.isNull(13) ? null : cursor.getText(13), cursor.getLong(14)));
                        }
                        return list;
                    } finally {
                        // Runs on both the normal return and any exception thrown while building a
                        // StockHistory.
                        cursor.close();
                    }
                case 4:
                    DatabaseConnection connection2 = (DatabaseConnection) obj;
                    StockHistoryDao_Impl.Companion companion2 = StockHistoryDao_Impl.Companion;
                    // DELETE without WHERE removes every stock_history row; no row is read back.
                    DatabaseCursor cursor2 = connection2.prepare("DELETE FROM stock_history");
                    try {
                        // The single step() call runs the delete, and its boolean result is not
                        // used.
                        cursor2.step();
                        return unit;
                    } finally {
                        cursor2.close();
                    }
                case 5:
                    DatabaseConnection connection3 = (DatabaseConnection) obj;
                    StockHistoryDao_Impl.Companion companion3 = StockHistoryDao_Impl.Companion;
                    // Same column list, order and mapping as case 3, so for the same table
                    // contents the two branches give equal lists.
                    DatabaseCursor cursor3 = connection3.prepare("SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history ORDER BY createdAt DESC");
                    try {
                        List list2 = new ArrayList();
                        while (cursor3.step()) {
                            list2.add(new StockHistory(cursor3.getLong(0), cursor3.getLong(1), cursor3.isNull(2) ? null : Long.valueOf(cursor3.getLong(2)), cursor3.isNull(3) ? null : cursor3.getText(3), cursor3.getText(4), cursor3.isNull(5) ? null : cursor3.getText(5), cursor3.getDouble(6), cursor3.getDouble(7), cursor3.getDouble(8), cursor3.getText(9), cursor3.getLong(10), cursor3.isNull(11) ? null : Long.valueOf(cursor3.getLong(11)), cursor3.isNull(12) ? null : cursor3.getText(12), cursor3.isNull(13) ? null : cursor3.getText(13), cursor3.getLong(14)));
                        }
                        return list2;
                    } finally {
                        cursor3.close();
                    }
                case 6:
                    DatabaseConnection connection4 = (DatabaseConnection) obj;
                    StockLoadDao_Impl.Companion companion4 = StockLoadDao_Impl.Companion;
                    // Sorted by loadedAt, newest first; the indexes 0 to 13 below follow this
                    // column order.
                    DatabaseCursor cursor4 = connection4.prepare("SELECT `stock_loads`.`id` AS `id`, `stock_loads`.`loadNumber` AS `loadNumber`, `stock_loads`.`salesUserId` AS `salesUserId`, `stock_loads`.`status` AS `status`, `stock_loads`.`loadedByUserId` AS `loadedByUserId`, `stock_loads`.`loadedAt` AS `loadedAt`, `stock_loads`.`settledByUserId` AS `settledByUserId`, `stock_loads`.`settledAt` AS `settledAt`, `stock_loads`.`totalLoadValue` AS `totalLoadValue`, `stock_loads`.`totalSoldValue` AS `totalSoldValue`, `stock_loads`.`totalDiffValue` AS `totalDiffValue`, `stock_loads`.`notes` AS `notes`, `stock_loads`.`createdAt` AS `createdAt`, `stock_loads`.`updatedAt` AS `updatedAt` FROM stock_loads ORDER BY loadedAt DESC");
                    try {
                        List list3 = new ArrayList();
                        while (cursor4.step()) {
                            // loadedByUserId, settledByUserId and settledAt may be NULL and become
                            // null Longs, while loadedAt is read as a plain long. The three totals
                            // are read as doubles.
                            list3.add(new StockLoad(cursor4.getLong(0), cursor4.getText(1), cursor4.getLong(2), cursor4.getText(3), cursor4.isNull(4) ? null : Long.valueOf(cursor4.getLong(4)), cursor4.getLong(5), cursor4.isNull(6) ? null : Long.valueOf(cursor4.getLong(6)), cursor4.isNull(7) ? null : Long.valueOf(cursor4.getLong(7)), cursor4.getDouble(8), cursor4.getDouble(9), cursor4.getDouble(10), cursor4.isNull(11) ? null : cursor4.getText(11), cursor4.getLong(12), cursor4.getLong(13)));
                        }
                        return list3;
                    } finally {
                        cursor4.close();
                    }
                case 7:
                    DatabaseConnection connection5 = (DatabaseConnection) obj;
                    StockLoadDao_Impl.Companion companion5 = StockLoadDao_Impl.Companion;
                    // There is no ORDER BY, so rows come in whatever order the database returns;
                    // the 15 columns map to StockLoadItem by index.
                    DatabaseCursor cursor5 = connection5.prepare("SELECT `stock_load_items`.`id` AS `id`, `stock_load_items`.`loadId` AS `loadId`, `stock_load_items`.`productId` AS `productId`, `stock_load_items`.`variantId` AS `variantId`, `stock_load_items`.`productName` AS `productName`, `stock_load_items`.`variantName` AS `variantName`, `stock_load_items`.`qtyLoaded` AS `qtyLoaded`, `stock_load_items`.`qtyReturned` AS `qtyReturned`, `stock_load_items`.`qtyWaste` AS `qtyWaste`, `stock_load_items`.`qtySoldSnapshot` AS `qtySoldSnapshot`, `stock_load_items`.`qtyDiff` AS `qtyDiff`, `stock_load_items`.`price` AS `price`, `stock_load_items`.`purchasePrice` AS `purchasePrice`, `stock_load_items`.`createdAt` AS `createdAt`, `stock_load_items`.`updatedAt` AS `updatedAt` FROM stock_load_items");
                    try {
                        List list4 = new ArrayList();
                        while (cursor5.step()) {
                            // Only variantId and variantName are null-checked; every quantity and
                            // both prices are read as plain doubles.
                            list4.add(new StockLoadItem(cursor5.getLong(0), cursor5.getLong(1), cursor5.getLong(2), cursor5.isNull(3) ? null : Long.valueOf(cursor5.getLong(3)), cursor5.getText(4), cursor5.isNull(5) ? null : cursor5.getText(5), cursor5.getDouble(6), cursor5.getDouble(7), cursor5.getDouble(8), cursor5.getDouble(9), cursor5.getDouble(10), cursor5.getDouble(11), cursor5.getDouble(12), cursor5.getLong(13), cursor5.getLong(14)));
                        }
                        return list4;
                    } finally {
                        cursor5.close();
                    }
                case 8:
                    DatabaseConnection connection6 = (DatabaseConnection) obj;
                    StockLoadDao_Impl.Companion companion6 = StockLoadDao_Impl.Companion;
                    // Same mapping as case 6 but with no ORDER BY, so callers cannot rely on
                    // loadedAt order here.
                    DatabaseCursor cursor6 = connection6.prepare("SELECT `stock_loads`.`id` AS `id`, `stock_loads`.`loadNumber` AS `loadNumber`, `stock_loads`.`salesUserId` AS `salesUserId`, `stock_loads`.`status` AS `status`, `stock_loads`.`loadedByUserId` AS `loadedByUserId`, `stock_loads`.`loadedAt` AS `loadedAt`, `stock_loads`.`settledByUserId` AS `settledByUserId`, `stock_loads`.`settledAt` AS `settledAt`, `stock_loads`.`totalLoadValue` AS `totalLoadValue`, `stock_loads`.`totalSoldValue` AS `totalSoldValue`, `stock_loads`.`totalDiffValue` AS `totalDiffValue`, `stock_loads`.`notes` AS `notes`, `stock_loads`.`createdAt` AS `createdAt`, `stock_loads`.`updatedAt` AS `updatedAt` FROM stock_loads");
                    try {
                        List list5 = new ArrayList();
                        while (cursor6.step()) {
                            list5.add(new StockLoad(cursor6.getLong(0), cursor6.getText(1), cursor6.getLong(2), cursor6.getText(3), cursor6.isNull(4) ? null : Long.valueOf(cursor6.getLong(4)), cursor6.getLong(5), cursor6.isNull(6) ? null : Long.valueOf(cursor6.getLong(6)), cursor6.isNull(7) ? null : Long.valueOf(cursor6.getLong(7)), cursor6.getDouble(8), cursor6.getDouble(9), cursor6.getDouble(10), cursor6.isNull(11) ? null : cursor6.getText(11), cursor6.getLong(12), cursor6.getLong(13)));
                        }
                        return list5;
                    } finally {
                        cursor6.close();
                    }
                case 9:
                    // Reads the holder's item field directly and maps it to its domain form
                    // without touching the database.
                    StockSourceHolder holder = (StockSourceHolder) obj;
                    return holder.item.toDomain();
                case 10:
                    // Cases 10 and 18 both map a Product entity to its domain form.
                    Product product = (Product) obj;
                    return product.toDomain();
                case 11:
                    // Calls ScannerInputManager.f with true before building the result; obj is not
                    // read. Case 19 does the same but passes 14 instead of 13.
                    ScannerInputManager.f(true);
                    return new CounterState(13);
                case 12:
                    DatabaseConnection connection7 = (DatabaseConnection) obj;
                    StockOpnameDao_Impl.Companion companion7 = StockOpnameDao_Impl.Companion;
                    // Has 24 columns; indexes 8, 9 and 10 hold batchMode, blindCount and
                    // liveStore, stored as integers.
                    DatabaseCursor cursor7 = connection7.prepare("SELECT `stock_opnames`.`id` AS `id`, `stock_opnames`.`opnameNumber` AS `opnameNumber`, `stock_opnames`.`title` AS `title`, `stock_opnames`.`status` AS `status`, `stock_opnames`.`scopeType` AS `scopeType`, `stock_opnames`.`categoryId` AS `categoryId`, `stock_opnames`.`categoryName` AS `categoryName`, `stock_opnames`.`pickedProductIds` AS `pickedProductIds`, `stock_opnames`.`batchMode` AS `batchMode`, `stock_opnames`.`blindCount` AS `blindCount`, `stock_opnames`.`liveStore` AS `liveStore`, `stock_opnames`.`totalProducts` AS `totalProducts`, `stock_opnames`.`notes` AS `notes`, `stock_opnames`.`userId` AS `userId`, `stock_opnames`.`userName` AS `userName`, `stock_opnames`.`startedAt` AS `startedAt`, `stock_opnames`.`finalizedAt` AS `finalizedAt`, `stock_opnames`.`plusQty` AS `plusQty`, `stock_opnames`.`minusQty` AS `minusQty`, `stock_opnames`.`diffValue` AS `diffValue`, `stock_opnames`.`adjustedCount` AS `adjustedCount`, `stock_opnames`.`deviceId` AS `deviceId`, `stock_opnames`.`createdAt` AS `createdAt`, `stock_opnames`.`updatedAt` AS `updatedAt` FROM stock_opnames");
                    try {
                        List list6 = new ArrayList();
                        while (cursor7.step()) {
                            // Integer flags become booleans through != 0, so 1 gives true and 0
                            // gives false. The long is first narrowed to int, so only its low 32
                            // bits decide. totalProducts and adjustedCount are narrowed the same
                            // way, and categoryId, userId and finalizedAt stay null when the
                            // column is NULL.
                            list6.add(new StockOpname(cursor7.getLong(0), cursor7.getText(1), cursor7.getText(2), cursor7.getText(3), cursor7.getText(4), cursor7.isNull(5) ? null : Long.valueOf(cursor7.getLong(5)), cursor7.isNull(6) ? null : cursor7.getText(6), cursor7.isNull(7) ? null : cursor7.getText(7), ((int) cursor7.getLong(8)) != 0, ((int) cursor7.getLong(9)) != 0, ((int) cursor7.getLong(10)) != 0, (int) cursor7.getLong(11), cursor7.isNull(12) ? null : cursor7.getText(12), cursor7.isNull(13) ? null : Long.valueOf(cursor7.getLong(13)), cursor7.isNull(14) ? null : cursor7.getText(14), cursor7.getLong(15), cursor7.isNull(16) ? null : Long.valueOf(cursor7.getLong(16)), cursor7.getDouble(17), cursor7.getDouble(18), cursor7.getDouble(19), (int) cursor7.getLong(20), cursor7.isNull(21) ? null : cursor7.getText(21), cursor7.getLong(22), cursor7.getLong(23)));
                        }
                        return list6;
                    } finally {
                        cursor7.close();
                    }
                case 13:
                    DatabaseConnection connection8 = (DatabaseConnection) obj;
                    StockOpnameDao_Impl.Companion companion8 = StockOpnameDao_Impl.Companion;
                    // Counts only rows whose status equals 'DRAFT'.
                    DatabaseCursor cursor8 = connection8.prepare("SELECT COUNT(*) FROM stock_opnames WHERE status = 'DRAFT'");
                    try {
                        // Returns null when step() finds no row or the value is NULL. Otherwise it
                        // returns the count narrowed to int; for example, three DRAFT rows give
                        // Integer 3.
                        return cursor8.step() ? cursor8.isNull(0) ? emptyCount : Integer.valueOf((int) cursor8.getLong(0)) : emptyCount;
                    } finally {
                        cursor8.close();
                    }
                case 14:
                    DatabaseConnection connection9 = (DatabaseConnection) obj;
                    StockOpnameDao_Impl.Companion companion9 = StockOpnameDao_Impl.Companion;
                    // Same mapping as case 12, sorted by startedAt, newest first.
                    DatabaseCursor cursor9 = connection9.prepare("SELECT `stock_opnames`.`id` AS `id`, `stock_opnames`.`opnameNumber` AS `opnameNumber`, `stock_opnames`.`title` AS `title`, `stock_opnames`.`status` AS `status`, `stock_opnames`.`scopeType` AS `scopeType`, `stock_opnames`.`categoryId` AS `categoryId`, `stock_opnames`.`categoryName` AS `categoryName`, `stock_opnames`.`pickedProductIds` AS `pickedProductIds`, `stock_opnames`.`batchMode` AS `batchMode`, `stock_opnames`.`blindCount` AS `blindCount`, `stock_opnames`.`liveStore` AS `liveStore`, `stock_opnames`.`totalProducts` AS `totalProducts`, `stock_opnames`.`notes` AS `notes`, `stock_opnames`.`userId` AS `userId`, `stock_opnames`.`userName` AS `userName`, `stock_opnames`.`startedAt` AS `startedAt`, `stock_opnames`.`finalizedAt` AS `finalizedAt`, `stock_opnames`.`plusQty` AS `plusQty`, `stock_opnames`.`minusQty` AS `minusQty`, `stock_opnames`.`diffValue` AS `diffValue`, `stock_opnames`.`adjustedCount` AS `adjustedCount`, `stock_opnames`.`deviceId` AS `deviceId`, `stock_opnames`.`createdAt` AS `createdAt`, `stock_opnames`.`updatedAt` AS `updatedAt` FROM stock_opnames ORDER BY startedAt DESC");
                    try {
                        List list7 = new ArrayList();
                        while (cursor9.step()) {
                            list7.add(new StockOpname(cursor9.getLong(0), cursor9.getText(1), cursor9.getText(2), cursor9.getText(3), cursor9.getText(4), cursor9.isNull(5) ? null : Long.valueOf(cursor9.getLong(5)), cursor9.isNull(6) ? null : cursor9.getText(6), cursor9.isNull(7) ? null : cursor9.getText(7), ((int) cursor9.getLong(8)) != 0, ((int) cursor9.getLong(9)) != 0, ((int) cursor9.getLong(10)) != 0, (int) cursor9.getLong(11), cursor9.isNull(12) ? null : cursor9.getText(12), cursor9.isNull(13) ? null : Long.valueOf(cursor9.getLong(13)), cursor9.isNull(14) ? null : cursor9.getText(14), cursor9.getLong(15), cursor9.isNull(16) ? null : Long.valueOf(cursor9.getLong(16)), cursor9.getDouble(17), cursor9.getDouble(18), cursor9.getDouble(19), (int) cursor9.getLong(20), cursor9.isNull(21) ? null : cursor9.getText(21), cursor9.getLong(22), cursor9.getLong(23)));
                        }
                        return list7;
                    } finally {
                        cursor9.close();
                    }
                case 15:
                    DatabaseConnection connection10 = (DatabaseConnection) obj;
                    StockOpnameDao_Impl.Companion companion10 = StockOpnameDao_Impl.Companion;
                    // Has 17 columns; expiryDate is read as a nullable long and appliedDiff as a
                    // nullable double.
                    DatabaseCursor cursor10 = connection10.prepare("SELECT `stock_opname_items`.`id` AS `id`, `stock_opname_items`.`opnameId` AS `opnameId`, `stock_opname_items`.`productId` AS `productId`, `stock_opname_items`.`variantId` AS `variantId`, `stock_opname_items`.`batchId` AS `batchId`, `stock_opname_items`.`productName` AS `productName`, `stock_opname_items`.`variantName` AS `variantName`, `stock_opname_items`.`batchNumber` AS `batchNumber`, `stock_opname_items`.`expiryDate` AS `expiryDate`, `stock_opname_items`.`productUnit` AS `productUnit`, `stock_opname_items`.`systemStock` AS `systemStock`, `stock_opname_items`.`physicalCount` AS `physicalCount`, `stock_opname_items`.`countedAt` AS `countedAt`, `stock_opname_items`.`hpp` AS `hpp`, `stock_opname_items`.`appliedDiff` AS `appliedDiff`, `stock_opname_items`.`createdAt` AS `createdAt`, `stock_opname_items`.`updatedAt` AS `updatedAt` FROM stock_opname_items");
                    try {
                        List list8 = new ArrayList();
                        while (cursor10.step()) {
                            // appliedDiff is the only double that can be null. systemStock,
                            // physicalCount and hpp are read as plain doubles, and countedAt as a
                            // plain long.
                            list8.add(new StockOpnameItem(cursor10.getLong(0), cursor10.getLong(1), cursor10.getLong(2), cursor10.isNull(3) ? null : Long.valueOf(cursor10.getLong(3)), cursor10.isNull(4) ? null : Long.valueOf(cursor10.getLong(4)), cursor10.getText(5), cursor10.isNull(6) ? null : cursor10.getText(6), cursor10.isNull(7) ? null : cursor10.getText(7), cursor10.isNull(8) ? null : Long.valueOf(cursor10.getLong(8)), cursor10.isNull(9) ? null : cursor10.getText(9), cursor10.getDouble(10), cursor10.getDouble(11), cursor10.getLong(12), cursor10.getDouble(13), cursor10.isNull(14) ? null : Double.valueOf(cursor10.getDouble(14)), cursor10.getLong(15), cursor10.getLong(16)));
                        }
                        return list8;
                    } finally {
                        cursor10.close();
                    }
                case 16:
                    // Cases 16 and 17 map one opname item or opname entity to its domain form
                    // without touching the database.
                    StockOpnameItem item = (StockOpnameItem) obj;
                    return item.toDomain();
                case 17:
                    StockOpname opname = (StockOpname) obj;
                    return opname.toDomain();
                case 18:
                    Product product2 = (Product) obj;
                    return product2.toDomain();
                case 19:
                    ScannerInputManager.f(true);
                    return new CounterState(14);
                case 20:
                    ChangeFlagHolder dialog = (ChangeFlagHolder) obj;
                    // Passes the route name and -1 to ChangeFlagSupport.apply, then sets inclusive
                    // and saveState. Because these assignments come after apply, if apply sets the
                    // same fields, the values written here are the ones kept.
                    ChangeFlagSupport.apply(dialog, "stock_opname_setup", -1);
                    dialog.inclusive = true;
                    dialog.saveState = false;
                    return unit;
                case 21:
                    BranchLicense cacheEntity = (BranchLicense) obj;
                    // Returns the license held by the BranchLicense entry.
                    return cacheEntity.getLicense();
                case 22:
                    DatabaseConnection connection11 = (DatabaseConnection) obj;
                    SubMenuPermissionDao_Impl.Companion companion11 = SubMenuPermissionDao_Impl.Companion;
                    // Sorted by id ascending; column 4 holds the role as text.
                    DatabaseCursor cursor11 = connection11.prepare("SELECT `sub_menu_permissions`.`id` AS `id`, `sub_menu_permissions`.`parentMenuRoute` AS `parentMenuRoute`, `sub_menu_permissions`.`subMenuKey` AS `subMenuKey`, `sub_menu_permissions`.`subMenuName` AS `subMenuName`, `sub_menu_permissions`.`role` AS `role`, `sub_menu_permissions`.`canAccess` AS `canAccess`, `sub_menu_permissions`.`updatedAt` AS `updatedAt` FROM sub_menu_permissions ORDER BY id ASC");
                    try {
                        List list9 = new ArrayList();
                        while (cursor11.step()) {
                            // stringToUserRole turns the stored role text into the role type, and
                            // canAccess uses the same != 0 flag rule as the other branches.
                            list9.add(new SubMenuPermission(cursor11.getLong(0), cursor11.getText(1), cursor11.getText(2), cursor11.getText(3), SubMenuPermissionDao_Impl.stringToUserRole(cursor11.getText(4)), ((int) cursor11.getLong(5)) != 0, cursor11.getLong(6)));
                        }
                        return list9;
                    } finally {
                        cursor11.close();
                    }
                case 23:
                    DatabaseConnection connection12 = (DatabaseConnection) obj;
                    SubMenuPermissionDao_Impl.Companion companion12 = SubMenuPermissionDao_Impl.Companion;
                    // Removes every sub_menu_permissions row in one step.
                    DatabaseCursor cursor12 = connection12.prepare("DELETE FROM sub_menu_permissions");
                    try {
                        cursor12.step();
                        return unit;
                    } finally {
                        cursor12.close();
                    }
                case 24:
                    DatabaseConnection connection13 = (DatabaseConnection) obj;
                    SubMenuPermissionDao_Impl.Companion companion13 = SubMenuPermissionDao_Impl.Companion;
                    // Same mapping as case 22, sorted by parentMenuRoute, then role, then
                    // subMenuKey, so the rows for one parent route come together.
                    DatabaseCursor cursor13 = connection13.prepare("SELECT `sub_menu_permissions`.`id` AS `id`, `sub_menu_permissions`.`parentMenuRoute` AS `parentMenuRoute`, `sub_menu_permissions`.`subMenuKey` AS `subMenuKey`, `sub_menu_permissions`.`subMenuName` AS `subMenuName`, `sub_menu_permissions`.`role` AS `role`, `sub_menu_permissions`.`canAccess` AS `canAccess`, `sub_menu_permissions`.`updatedAt` AS `updatedAt` FROM sub_menu_permissions ORDER BY parentMenuRoute ASC, role ASC, subMenuKey ASC");
                    try {
                        List list10 = new ArrayList();
                        while (cursor13.step()) {
                            list10.add(new SubMenuPermission(cursor13.getLong(0), cursor13.getText(1), cursor13.getText(2), cursor13.getText(3), SubMenuPermissionDao_Impl.stringToUserRole(cursor13.getText(4)), ((int) cursor13.getLong(5)) != 0, cursor13.getLong(6)));
                        }
                        return list10;
                    } finally {
                        cursor13.close();
                    }
                case 25:
                    DatabaseConnection connection14 = (DatabaseConnection) obj;
                    SupplierDao_Impl.Companion companion14 = SupplierDao_Impl.Companion;
                    // Has 13 columns sorted by id; name is read directly, while the contact
                    // fields, notes, code and deviceId may be null.
                    DatabaseCursor cursor14 = connection14.prepare("SELECT `suppliers`.`id` AS `id`, `suppliers`.`name` AS `name`, `suppliers`.`phone` AS `phone`, `suppliers`.`email` AS `email`, `suppliers`.`address` AS `address`, `suppliers`.`contactPerson` AS `contactPerson`, `suppliers`.`notes` AS `notes`, `suppliers`.`currentDebt` AS `currentDebt`, `suppliers`.`isActive` AS `isActive`, `suppliers`.`createdAt` AS `createdAt`, `suppliers`.`updatedAt` AS `updatedAt`, `suppliers`.`code` AS `code`, `suppliers`.`deviceId` AS `deviceId` FROM suppliers ORDER BY id ASC");
                    try {
                        List list11 = new ArrayList();
                        while (cursor14.step()) {
                            // isActive becomes a boolean through the != 0 rule, and currentDebt is
                            // read as a double.
                            list11.add(new Supplier(cursor14.getLong(0), cursor14.getText(1), cursor14.isNull(2) ? null : cursor14.getText(2), cursor14.isNull(3) ? null : cursor14.getText(3), cursor14.isNull(4) ? null : cursor14.getText(4), cursor14.isNull(5) ? null : cursor14.getText(5), cursor14.isNull(6) ? null : cursor14.getText(6), cursor14.getDouble(7), ((int) cursor14.getLong(8)) != 0, cursor14.getLong(9), cursor14.getLong(10), cursor14.isNull(11) ? null : cursor14.getText(11), cursor14.isNull(12) ? null : cursor14.getText(12)));
                        }
                        return list11;
                    } finally {
                        cursor14.close();
                    }
                case 26:
                    DatabaseConnection connection15 = (DatabaseConnection) obj;
                    SupplierDao_Impl.Companion companion15 = SupplierDao_Impl.Companion;
                    // Removes every supplier row in one step.
                    DatabaseCursor cursor15 = connection15.prepare("DELETE FROM suppliers");
                    try {
                        cursor15.step();
                        return unit;
                    } finally {
                        cursor15.close();
                    }
                case 27:
                    DatabaseConnection connection16 = (DatabaseConnection) obj;
                    SupplierDao_Impl.Companion companion16 = SupplierDao_Impl.Companion;
                    // Counts all suppliers, active or not, with the same null rule as the other
                    // counts.
                    DatabaseCursor cursor16 = connection16.prepare("SELECT COUNT(*) FROM suppliers");
                    try {
                        return cursor16.step() ? cursor16.isNull(0) ? emptyCount : Integer.valueOf((int) cursor16.getLong(0)) : emptyCount;
                    } finally {
                        cursor16.close();
                    }
                case 28:
                    DatabaseConnection connection17 = (DatabaseConnection) obj;
                    SupplierDao_Impl.Companion companion17 = SupplierDao_Impl.Companion;
                    // Counts suppliers with isActive = 1 and currentDebt above zero. For example,
                    // active rows with debts 0, 50 and 120 give 2.
                    DatabaseCursor cursor17 = connection17.prepare("SELECT COUNT(*) FROM suppliers WHERE isActive = 1 AND currentDebt > 0");
                    try {
                        return cursor17.step() ? cursor17.isNull(0) ? emptyCount : Integer.valueOf((int) cursor17.getLong(0)) : emptyCount;
                    } finally {
                        cursor17.close();
                    }
                // Reached for 29 and for any number outside 0 to 28, including negative ones.
                default:
                    DatabaseConnection connection18 = (DatabaseConnection) obj;
                    SupplierDao_Impl.Companion companion18 = SupplierDao_Impl.Companion;
                    // Returns the rows that case 28 counts, largest currentDebt first, so 120
                    // comes before 50.
                    DatabaseCursor cursor18 = connection18.prepare("SELECT `suppliers`.`id` AS `id`, `suppliers`.`name` AS `name`, `suppliers`.`phone` AS `phone`, `suppliers`.`email` AS `email`, `suppliers`.`address` AS `address`, `suppliers`.`contactPerson` AS `contactPerson`, `suppliers`.`notes` AS `notes`, `suppliers`.`currentDebt` AS `currentDebt`, `suppliers`.`isActive` AS `isActive`, `suppliers`.`createdAt` AS `createdAt`, `suppliers`.`updatedAt` AS `updatedAt`, `suppliers`.`code` AS `code`, `suppliers`.`deviceId` AS `deviceId` FROM suppliers WHERE isActive = 1 AND currentDebt > 0 ORDER BY currentDebt DESC");
                    try {
                        List list12 = new ArrayList();
                        while (cursor18.step()) {
                            // The mapping is identical to case 25, field by field.
                            list12.add(new Supplier(cursor18.getLong(0), cursor18.getText(1), cursor18.isNull(2) ? null : cursor18.getText(2), cursor18.isNull(3) ? null : cursor18.getText(3), cursor18.isNull(4) ? null : cursor18.getText(4), cursor18.isNull(5) ? null : cursor18.getText(5), cursor18.isNull(6) ? null : cursor18.getText(6), cursor18.getDouble(7), ((int) cursor18.getLong(8)) != 0, cursor18.getLong(9), cursor18.getLong(10), cursor18.isNull(11) ? null : cursor18.getText(11), cursor18.isNull(12) ? null : cursor18.getText(12)));
                        }
                        return list12;
                    } finally {
                        cursor18.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only lets Java see that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own type
        // and stack trace. For example, a ClassCastException from a wrong argument type arrives
        // unchanged.
        throw (T) thrown;
    }
}
