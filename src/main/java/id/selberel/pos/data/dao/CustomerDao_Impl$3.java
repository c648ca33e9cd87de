/*
 * Rewrites every column of a customers row from a Customer, keyed by that Customer's own id. bind
 * fills positions 1 to 22 in the same order as the insert adapter, then binds the id again at 23
 * for the WHERE clause. The dao builds one instance and uses it for updateCustomer.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.Customer;

import unnamed.DatabaseStatement;
import unnamed.DeleteOrUpdateAdapter;

public final class CustomerDao_Impl$3 extends DeleteOrUpdateAdapter {
   @Override
   public final String createQuery() {
      // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows; a
      // Customer whose id matches no row changes nothing.
      return "UPDATE OR ABORT `customers` SET `id` = ?,`name` = ?,`phone` = ?,`email` = ?,`address` = ?,`companyName` = ?,`taxNumber` = ?,`creditLimit` = ?,`currentDebt` = ?,`totalPurchases` = ?,`totalTransactions` = ?,`lastTransactionDate` = ?,`isActive` = ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ?,`loyaltyPoints` = ?,`totalPointsEarned` = ?,`totalPointsRedeemed` = ?,`code` = ?,`deviceId` = ?,`depositPin` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(DatabaseStatement statement, Object entity) {
      Customer customer = (Customer) entity;
      // The id is bound both as the new value here and as the WHERE key at position 23, so the key
      // never changes; for id 42 both slots hold 42.
      statement.bindLong(1, customer.getId());
      statement.bindText(2, customer.getName());
      // Nullable text fields bind NULL when the getter returns null, matching the insert adapter.
      String value = customer.getPhone();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, value);
      }

      value = customer.getEmail();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, value);
      }

      value = customer.getAddress();
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, value);
      }

      value = customer.getCompanyName();
      if (value == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, value);
      }

      value = customer.getTaxNumber();
      if (value == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, value);
      }

      // bindDouble takes the value first and the index second, reversed from the other bind calls.
      statement.bindDouble(customer.getCreditLimit(), 8);
      statement.bindDouble(customer.getCurrentDebt(), 9);
      statement.bindDouble(customer.getTotalPurchases(), 10);
      statement.bindLong(11, customer.getTotalTransactions());
      // A null lastTransactionDate is written as NULL, clearing any earlier value.
      Long lastTransactionDate = customer.getLastTransactionDate();
      if (lastTransactionDate == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, lastTransactionDate.longValue());
      }

      // true becomes 1 and false becomes 0.
      statement.bindLong(13, (long)(customer.isActive() ? 1 : 0));
      value = customer.getNotes();
      if (value == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, value);
      }

      statement.bindLong(15, customer.getCreatedAt());
      statement.bindLong(16, customer.getUpdatedAt());
      statement.bindLong(17, customer.getLoyaltyPoints());
      statement.bindLong(18, customer.getTotalPointsEarned());
      statement.bindLong(19, customer.getTotalPointsRedeemed());
      value = customer.getCode();
      if (value == null) {
         statement.bindNull(20);
      } else {
         statement.bindText(20, value);
      }

      value = customer.getDeviceId();
      if (value == null) {
         statement.bindNull(21);
      } else {
         statement.bindText(21, value);
      }

      value = customer.getDepositPin();
      if (value == null) {
         statement.bindNull(22);
      } else {
         statement.bindText(22, value);
      }

      // Position 23 is the WHERE id placeholder and must stay after the 22 SET values.
      statement.bindLong(23, customer.getId());
   }
}
