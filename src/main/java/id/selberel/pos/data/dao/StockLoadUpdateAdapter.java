/*
 * Binds one `StockLoad` to an update of every column of `stock_loads` and supplies the SQL.
 * Indices 1 to 14 follow the column order of the insert adapter, and index 15 repeats the id for
 * the WHERE clause.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.StockLoad;

import unnamed.fw3;
import unnamed.ss7;

public final class StockLoadUpdateAdapter extends fw3 {
  @Override
  public final void a(ss7 statement, Object value) {
    StockLoad entity = (StockLoad) value;
    statement.b(1, entity.getId());
    statement.b0(2, entity.getLoadNumber());
    statement.b(3, entity.getSalesUserId());
    statement.b0(4, entity.getStatus());
    // The three nullable user and time fields, and `notes` below, get an explicit NULL via `h` so
    // a cleared value is written as NULL rather than leaving the old value.
    Long loadedByUserId = entity.getLoadedByUserId();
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
    // Totals use `f` with value first and index second, unlike `b` and `b0`.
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
    // Binds the WHERE parameter; the SET list alone would leave it unbound.
    statement.b(15, entity.getId());
  }

  @Override
  public final String b() {
    return "UPDATE OR ABORT `stock_loads` SET `id` = ?,`loadNumber` = ?,`salesUserId` = ?,`status` = ?,`loadedByUserId` = ?,`loadedAt` = ?,`settledByUserId` = ?,`settledAt` = ?,`totalLoadValue` = ?,`totalSoldValue` = ?,`totalDiffValue` = ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
  }
}
