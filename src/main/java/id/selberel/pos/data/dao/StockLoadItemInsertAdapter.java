/*
 * Binds one `StockLoadItem` to the fifteen parameters of an insert into `stock_load_items` and
 * supplies the SQL; indices in `a` must stay aligned with the column order in `b`.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.StockLoadItem;

import unnamed.gw3;
import unnamed.ss7;

public final class StockLoadItemInsertAdapter extends gw3 {
  @Override
  public final void a(ss7 statement, Object value) {
    StockLoadItem entity = (StockLoadItem) value;
    // An id of 0 becomes NULL through `nullif(?, 0)` in the SQL, so unsaved items can carry 0
    // here.
    statement.b(1, entity.getId());
    statement.b(2, entity.getLoadId());
    statement.b(3, entity.getProductId());
    // `variantId` and `variantName` are the only nullable item fields; they get an explicit NULL
    // bind at indices 4 and 6.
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
    // Quantities and prices are bound with `f`, whose argument order is value then index.
    statement.f(entity.getQtyLoaded(), 7);
    statement.f(entity.getQtyReturned(), 8);
    statement.f(entity.getQtyWaste(), 9);
    statement.f(entity.getQtySoldSnapshot(), 10);
    statement.f(entity.getQtyDiff(), 11);
    statement.f(entity.getPrice(), 12);
    statement.f(entity.getPurchasePrice(), 13);
    statement.b(14, entity.getCreatedAt());
    statement.b(15, entity.getUpdatedAt());
  }

  @Override
  public final String b() {
    return "INSERT OR ABORT INTO `stock_load_items` (`id`,`loadId`,`productId`,`variantId`,`productName`,`variantName`,`qtyLoaded`,`qtyReturned`,`qtyWaste`,`qtySoldSnapshot`,`qtyDiff`,`price`,`purchasePrice`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
