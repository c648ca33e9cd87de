/*
 * Binds one `StockLoadItem` to an update of every column of `stock_load_items` and supplies the
 * SQL. The first fifteen indices mirror the insert adapter, and index 16 carries the id for the
 * WHERE clause, so the row is matched by its current id.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.StockLoadItem;

import unnamed.fw3;
import unnamed.ss7;

public final class StockLoadItemUpdateAdapter extends fw3 {
  @Override
  public final void a(ss7 statement, Object value) {
    StockLoadItem entity = (StockLoadItem) value;
    // The id is also written into the SET list, so the row keeps the same id as long as this value
    // matches the one bound at index 16.
    statement.b(1, entity.getId());
    statement.b(2, entity.getLoadId());
    statement.b(3, entity.getProductId());
    Long variantId = entity.getVariantId();
    if (variantId == null) {
      statement.h(4);
    } else {
      statement.b(4, variantId);
    }
    statement.b0(5, entity.getProductName());
    String variantName = entity.getVariantName();
    if (variantName == null) {
      statement.h(6);
    } else {
      statement.b0(6, variantName);
    }
    statement.f(entity.getQtyLoaded(), 7);
    statement.f(entity.getQtyReturned(), 8);
    statement.f(entity.getQtyWaste(), 9);
    statement.f(entity.getQtySoldSnapshot(), 10);
    statement.f(entity.getQtyDiff(), 11);
    statement.f(entity.getPrice(), 12);
    statement.f(entity.getPurchasePrice(), 13);
    statement.b(14, entity.getCreatedAt());
    statement.b(15, entity.getUpdatedAt());
    // This second id bind fills the `WHERE id = ?` parameter; without it the update would match no
    // row.
    statement.b(16, entity.getId());
  }

  @Override
  public final String b() {
    // OR ABORT makes a constraint conflict fail the statement and undo only its own changes; a
    // nonexistent id simply updates nothing.
    return "UPDATE OR ABORT `stock_load_items` SET `id` = ?,`loadId` = ?,`productId` = ?,`variantId` = ?,`productName` = ?,`variantName` = ?,`qtyLoaded` = ?,`qtyReturned` = ?,`qtyWaste` = ?,`qtySoldSnapshot` = ?,`qtyDiff` = ?,`price` = ?,`purchasePrice` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
  }
}
