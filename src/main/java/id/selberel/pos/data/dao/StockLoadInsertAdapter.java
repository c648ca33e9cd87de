/*
 * Binds one `StockLoad` to the positional parameters of an insert into `stock_loads` and supplies
 * that statement's SQL. `a` binds values by index in the same order as the column list in `b`, so
 * both must change together.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.StockLoad;

import unnamed.gw3;
import unnamed.ss7;

public final class StockLoadInsertAdapter extends gw3 {
  @Override
  public final void a(ss7 statement, Object value) {
    StockLoad entity = (StockLoad) value;
    statement.b(1, entity.getId());
    statement.b0(2, entity.getLoadNumber());
    statement.b(3, entity.getSalesUserId());
    statement.b0(4, entity.getStatus());
    Long loadedByUserId = entity.getLoadedByUserId();
    // Nullable fields are bound with `h(index)` instead of a value, so a null `loadedByUserId`
    // leaves column 5 NULL rather than failing the bind.
    if (loadedByUserId == null) {
      statement.h(5);
    } else {
      statement.b(5, loadedByUserId);
    }
    statement.b(6, entity.getLoadedAt());
    Long settledByUserId = entity.getSettledByUserId();
    if (settledByUserId == null) {
      statement.h(7);
    } else {
      statement.b(7, settledByUserId);
    }
    Long settledAt = entity.getSettledAt();
    if (settledAt == null) {
      statement.h(8);
    } else {
      statement.b(8, settledAt);
    }
    // Note that `f` takes the value first and the index second, the reverse of `b` and `b0`.
    statement.f(entity.getTotalLoadValue(), 9);
    statement.f(entity.getTotalSoldValue(), 10);
    statement.f(entity.getTotalDiffValue(), 11);
    String notes = entity.getNotes();
    if (notes == null) {
      statement.h(12);
    } else {
      statement.b0(12, notes);
    }
    statement.b(13, entity.getCreatedAt());
    statement.b(14, entity.getUpdatedAt());
  }

  @Override
  public final String b() {
    // OR ABORT makes a constraint conflict, such as a duplicate key, fail this statement and undo
    // only its own changes.
    return "INSERT OR ABORT INTO `stock_loads` (`id`,`loadNumber`,`salesUserId`,`status`,`loadedByUserId`,`loadedAt`,`settledByUserId`,`settledAt`,`totalLoadValue`,`totalSoldValue`,`totalDiffValue`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
