/*
 * Runs one of many unrelated single-argument functions, chosen by the type code fixed at
 * construction. Some codes derive a key or id from an entity. Others run a SQL statement on a
 * SqlConnection and map each row to an entity, or delete every row of a table. The rest draw a
 * dashed line, convert a saveable state value, or set up navigation options. Cases that run only
 * for their side effect return the shared Unit instance. Any exception, checked or not, leaves
 * map() unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.DashPathEffect;

import id.selberel.pos.data.dao.PurchaseOrderItemDao_Impl;
import id.selberel.pos.data.dao.RedemptionProductDao_Impl;
import id.selberel.pos.data.dao.RedemptionPromoDao_Impl;
import id.selberel.pos.data.entity.BalanceMovement;
import id.selberel.pos.data.entity.ConsignmentSettlement;
import id.selberel.pos.data.entity.GoodsReceiving;
import id.selberel.pos.data.entity.ProductSerialNumber;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.PurchaseOrder;
import id.selberel.pos.data.entity.PurchaseOrderItem;
import id.selberel.pos.data.entity.RedemptionProduct;
import id.selberel.pos.data.entity.RedemptionPromo;
import id.selberel.pos.data.model.PriceHistoryEntry;
import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.util.ScannerInputManager;

import java.util.ArrayList;

/**
 * Single-argument lambda bodies selected by {@code type}: list item keys, DAO queries and
 * small UI callbacks.
 */
public final class DaoResultMapper implements Mapper {

    /**
     * Selects the branch in map(); values 0 to 28 have their own case, and any other value falls
     * to the navigation default.
     */
    public final int type;

    public DaoResultMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object map(Object p0) {
        // The single try covers every branch, so SQL or cast failures in any case are rethrown as
        // they are rather than wrapped.
        try {
            Object result = null;
            // Shared return value for the branches that exist only for their side effects,
            // including those that do nothing at all.
            kotlin.Unit unit = UnitValue.INSTANCE;
            switch (this.type) {
                case 0:
                    {
                        PurchaseOrderItem item = (PurchaseOrderItem) p0;
                        // Combines the item id with a prefix via StringJoin.withPrefix; cases 1, 2
                        // and 12 do the same with "gr_", "stl_" and "receive_item_", so each
                        // entity kind gets its own prefix.
                        return StringJoin.withPrefix(item.getId(), "po_item_");
                    }
                case 1:
                    {
                        GoodsReceiving receiving = (GoodsReceiving) p0;
                        return StringJoin.withPrefix(receiving.getId(), "gr_");
                    }
                case 2:
                    {
                        ConsignmentSettlement settlement = (ConsignmentSettlement) p0;
                        return StringJoin.withPrefix(settlement.getId(), "stl_");
                    }
                case 3:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        PurchaseOrderItemDao_Impl.Companion companion = PurchaseOrderItemDao_Impl.Companion;
                        // Price history joined across items, orders and suppliers; cancelled
                        // orders are left out. Sorting by product name and then by order date
                        // descending puts the newest price of each product first. For example, two
                        // orders for the same product dated 10 and 20 give the row from 20 first.
                        SqlStatement statement = connection.prepare("\n        SELECT poi.productName, poi.variantName, poi.unitName,\n               poi.unitPrice, s.name as supplierName, po.orderDate,\n               poi.productId, poi.variantId\n        FROM purchase_order_items poi\n        INNER JOIN purchase_orders po ON poi.purchaseOrderId = po.id\n        INNER JOIN suppliers s ON po.supplierId = s.id\n        WHERE po.status != 'CANCELLED'\n        ORDER BY poi.productName ASC, po.orderDate DESC\n    ");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            // Each step() advances one row; column indexes must follow the SELECT
                            // list order exactly, so a column added to or moved in the query must
                            // be matched here.
                            while (statement.step()) {
                                String productName = statement.getText(0);
                                // Nullable columns are tested with isNull before reading so they
                                // map to Java null rather than a default text or zero.
                                String variantName = statement.isNull(1) ? null : statement.getText(1);
                                String unitName = statement.isNull(2) ? null : statement.getText(2);
                                double unitPrice = statement.getDouble(3);
                                String supplierName = statement.getText(4);
                                long orderDate = statement.getLong(5);
                                long productId = statement.getLong(6);
                                // Nullable integers are boxed to Long, so a missing variant stays
                                // null instead of becoming 0.
                                Long variantId = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
                                list.add(new PriceHistoryEntry(productName, variantName, unitName, unitPrice, supplierName, orderDate, productId, variantId));
                            }
                        } finally {
                            // Closing in finally releases the statement even when a getter or a
                            // constructor throws halfway through the rows.
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        PurchaseOrderItemDao_Impl.Companion companion = PurchaseOrderItemDao_Impl.Companion;
                        // Full table read in ascending id order; the 15 selected columns map one
                        // to one, by position, onto the PurchaseOrderItem constructor below.
                        SqlStatement statement = connection.prepare("SELECT `purchase_order_items`.`id` AS `id`, `purchase_order_items`.`purchaseOrderId` AS `purchaseOrderId`, `purchase_order_items`.`productId` AS `productId`, `purchase_order_items`.`productName` AS `productName`, `purchase_order_items`.`variantId` AS `variantId`, `purchase_order_items`.`variantName` AS `variantName`, `purchase_order_items`.`quantity` AS `quantity`, `purchase_order_items`.`receivedQuantity` AS `receivedQuantity`, `purchase_order_items`.`unitPrice` AS `unitPrice`, `purchase_order_items`.`subtotal` AS `subtotal`, `purchase_order_items`.`notes` AS `notes`, `purchase_order_items`.`unitId` AS `unitId`, `purchase_order_items`.`unitName` AS `unitName`, `purchase_order_items`.`conversionRate` AS `conversionRate`, `purchase_order_items`.`updatedAt` AS `updatedAt` FROM purchase_order_items ORDER BY id ASC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                long purchaseOrderId = statement.getLong(1);
                                long productId = statement.getLong(2);
                                String productName = statement.getText(3);
                                // Of the 15 columns, only variantId, variantName, notes, unitId
                                // and unitName may be null; the rest are read straight into
                                // primitives or text.
                                Long variantId = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                                String variantName = statement.isNull(5) ? null : statement.getText(5);
                                double quantity = statement.getDouble(6);
                                double receivedQuantity = statement.getDouble(7);
                                double unitPrice = statement.getDouble(8);
                                double subtotal = statement.getDouble(9);
                                String notes = statement.isNull(10) ? null : statement.getText(10);
                                Long unitId = statement.isNull(11) ? null : Long.valueOf(statement.getLong(11));
                                String unitName = statement.isNull(12) ? null : statement.getText(12);
                                double conversionRate = statement.getDouble(13);
                                long updatedAt = statement.getLong(14);
                                list.add(new PurchaseOrderItem(id, purchaseOrderId, productId, productName, variantId, variantName, quantity, receivedQuantity, unitPrice, subtotal, notes, unitId, unitName, conversionRate,
                                        updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 5:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        PurchaseOrderItemDao_Impl.Companion companion = PurchaseOrderItemDao_Impl.Companion;
                        // A DELETE yields no rows, so one step() runs it; cases 16 and 21 clear
                        // their tables the same way and all three return Unit.
                        SqlStatement statement = connection.prepare("DELETE FROM purchase_order_items");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 6:
                    {
                        PurchaseOrder order = (PurchaseOrder) p0;
                        // Cases 6, 17, 18, 23, 25 and 28 return an entity's own id unchanged, with
                        // no prefix.
                        return order.getId();
                    }
                case 7:
                    {
                        KeyedRow row = (KeyedRow) p0;
                        // Key taken straight from the row's public key field.
                        return row.key;
                    }
                case 8:
                    // Cases 8, 13, 14 and 26 ignore their argument and only return Unit.
                    return unit;
                case 9:
                    // Wraps the text between the "[C]<b>" and "</b>" markers; case 10 only puts
                    // "[C]" in front of it.
                    return StringJoin.surround("[C]<b>", (String) p0, "</b>");
                case 10:
                    return TextJoin.concat("[C]", (String) p0);
                case 11:
                    {
                        // Dashed horizontal line across the vertical centre of the drawing area
                        DrawingScope scope = (DrawingScope) p0;
                        // Line colour built from a fixed ARGB constant through
                        // ColorConverter.fromArgb.
                        long color = ColorConverter.fromArgb(4290493371L);
                        // getSize() packs the float bits of the width in the high 32 bits and the
                        // height in the low 32 bits; halving the low half gives the vertical
                        // centre.
                        float startY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
                        long startXBits = Float.floatToRawIntBits(0.0F);
                        // Offsets are packed the same way, x high and y low; the mask stops y's
                        // bits from sign-extending into the x half. For a 200 by 100 area, start
                        // is (0, 50).
                        long start = Float.floatToRawIntBits(startY) & 0xffffffffL | startXBits << 32;
                        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float endY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
                        long widthBits = Float.floatToRawIntBits(width);
                        // The end point is (width, height / 2), so with the same 200 by 100 area
                        // the line runs from (0, 50) to (200, 50).
                        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
                        float strokeWidth = scope.toPx(1.0F);
                        // Dash pattern in pixels from density-independent sizes: 4 on, 3 off,
                        // starting at phase 0.
                        float[] intervals = {scope.toPx(4.0F), scope.toPx(3.0F)};
                        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 0, new NativePathEffect(new DashPathEffect(intervals, 0.0F)), 464);
                        return unit;
                    }
                case 12:
                    {
                        PurchaseOrderItem item = (PurchaseOrderItem) p0;
                        return StringJoin.withPrefix(item.getId(), "receive_item_");
                    }
                case 13:
                    return unit;
                case 14:
                    return unit;
                case 15:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        RedemptionProductDao_Impl.Companion companion = RedemptionProductDao_Impl.Companion;
                        SqlStatement statement = connection.prepare("SELECT `redemption_products`.`id` AS `id`, `redemption_products`.`promoId` AS `promoId`, `redemption_products`.`productId` AS `productId`, `redemption_products`.`variantId` AS `variantId`, `redemption_products`.`redemptionPrice` AS `redemptionPrice`, `redemption_products`.`maxQtyPerTransaction` AS `maxQtyPerTransaction`, `redemption_products`.`isActive` AS `isActive`, `redemption_products`.`createdAt` AS `createdAt`, `redemption_products`.`updatedAt` AS `updatedAt` FROM redemption_products ORDER BY id ASC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                long promoId = statement.getLong(1);
                                long productId = statement.getLong(2);
                                Long variantId = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                                double redemptionPrice = statement.getDouble(4);
                                // Narrowed from the stored 64-bit integer to int for the entity
                                // field.
                                int maxQtyPerTransaction = (int) statement.getLong(5);
                                // Booleans are stored as integers; any nonzero value reads as
                                // true, so 1 gives true and 0 gives false.
                                boolean isActive = (int) statement.getLong(6) != 0;
                                long createdAt = statement.getLong(7);
                                long updatedAt = statement.getLong(8);
                                list.add(new RedemptionProduct(id, promoId, productId, variantId, redemptionPrice, maxQtyPerTransaction, isActive, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 16:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        RedemptionProductDao_Impl.Companion companion = RedemptionProductDao_Impl.Companion;
                        SqlStatement statement = connection.prepare("DELETE FROM redemption_products");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 17:
                    {
                        ProductVariant variant = (ProductVariant) p0;
                        return variant.getId();
                    }
                case 18:
                    {
                        ProductWithCategory productWithCategory = (ProductWithCategory) p0;
                        return productWithCategory.getProduct().getId();
                    }
                case 19:
                    {
                        // Turns scanner input on as soon as this runs; the returned
                        // EffectCallback(12) is passed back to the caller.
                        ScannerInputManager.setEnabled(true);
                        return new EffectCallback(12);
                    }
                case 20:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        RedemptionPromoDao_Impl.Companion companion = RedemptionPromoDao_Impl.Companion;
                        // Every promo in ascending id order.
                        SqlStatement statement = connection.prepare("SELECT `redemption_promos`.`id` AS `id`, `redemption_promos`.`name` AS `name`, `redemption_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `redemption_promos`.`effectiveFrom` AS `effectiveFrom`, `redemption_promos`.`effectiveTo` AS `effectiveTo`, `redemption_promos`.`isActive` AS `isActive`, `redemption_promos`.`description` AS `description`, `redemption_promos`.`createdAt` AS `createdAt`, `redemption_promos`.`updatedAt` AS `updatedAt` FROM redemption_promos ORDER BY id ASC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                double minPurchaseAmount = statement.getDouble(2);
                                Long effectiveFrom = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                                Long effectiveTo = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                                boolean isActive = (int) statement.getLong(5) != 0;
                                String description = statement.isNull(6) ? null : statement.getText(6);
                                long createdAt = statement.getLong(7);
                                long updatedAt = statement.getLong(8);
                                list.add(new RedemptionPromo(id, name, minPurchaseAmount, effectiveFrom, effectiveTo, isActive, description, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 21:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        RedemptionPromoDao_Impl.Companion companion = RedemptionPromoDao_Impl.Companion;
                        SqlStatement statement = connection.prepare("DELETE FROM redemption_promos");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 22:
                    {
                        SqlConnection connection = (SqlConnection) p0;
                        RedemptionPromoDao_Impl.Companion companion = RedemptionPromoDao_Impl.Companion;
                        // The same columns and mapping as case 20, but newest first by creation
                        // time instead of by id.
                        SqlStatement statement = connection.prepare("SELECT `redemption_promos`.`id` AS `id`, `redemption_promos`.`name` AS `name`, `redemption_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `redemption_promos`.`effectiveFrom` AS `effectiveFrom`, `redemption_promos`.`effectiveTo` AS `effectiveTo`, `redemption_promos`.`isActive` AS `isActive`, `redemption_promos`.`description` AS `description`, `redemption_promos`.`createdAt` AS `createdAt`, `redemption_promos`.`updatedAt` AS `updatedAt` FROM redemption_promos ORDER BY createdAt DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                double minPurchaseAmount = statement.getDouble(2);
                                Long effectiveFrom = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                                Long effectiveTo = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                                boolean isActive = (int) statement.getLong(5) != 0;
                                String description = statement.isNull(6) ? null : statement.getText(6);
                                long createdAt = statement.getLong(7);
                                long updatedAt = statement.getLong(8);
                                list.add(new RedemptionPromo(id, name, minPurchaseAmount, effectiveFrom, effectiveTo, isActive, description, createdAt, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 23:
                    {
                        RedemptionPromo promo = (RedemptionPromo) p0;
                        return promo.getId();
                    }
                case 24:
                    {
                        ShiftEntry shift = (ShiftEntry) p0;
                        // Text key with a fixed prefix; shift id 7 gives "shift-7".
                        return "shift-" + shift.id;
                    }
                case 25:
                    {
                        ProductSerialNumber serialNumber = (ProductSerialNumber) p0;
                        return serialNumber.getId();
                    }
                case 26:
                    return unit;
                case 27:
                    {
                        ValueState state = (ValueState) p0;
                        // Only SnapshotValueState can be saved; any other state kind goes to
                        // Checks.fail.
                        if (state instanceof SnapshotValueState) {
                            SnapshotValueState snapshotState = (SnapshotValueState) state;
                            // A null value is not passed to the saver, so result stays null and
                            // SavedValue holds null with the policy.
                            if (snapshotState.getValue() != null) {
                                Object value = snapshotState.getValue();
                                result = ValueSavers.DEFAULT.saveFunction.map(value);
                            }
                            // The mutation policy is kept next to the saved value so both are
                            // stored together.
                            MutationPolicy policy = snapshotState.getPolicy();
                            result = new SavedValue(result, policy);
                        } else {
                            Checks.fail("Failed requirement.");
                        }
                        return result;
                    }
                case 28:
                    {
                        BalanceMovement movement = (BalanceMovement) p0;
                        return movement.getId();
                    }
                default:
                    {
                        // Every type code not handled above lands here and configures navigation
                        // rather than mapping a value.
                        NavigationOptions options = (NavigationOptions) p0;
                        // Pops the back stack up to the "home" route with the flag value -1, then
                        // clears launchSingleTop and restoreState.
                        NavigationRoutes.popUpTo(options, "home", -1);
                        options.launchSingleTop = false;
                        options.restoreState = false;
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
