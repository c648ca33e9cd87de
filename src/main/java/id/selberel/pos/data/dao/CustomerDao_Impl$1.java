/*
 * Binds one Customer into a 22-placeholder INSERT OR REPLACE on the customers table, filling each
 * placeholder from a getter in column order. createQuery supplies the SQL, and bind fills
 * positions 1 to 22 for the entity after casting it to Customer. The dao builds one instance in
 * its constructor and uses it through insertAndReturnId.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.Customer;

import unnamed.DatabaseStatement;
import unnamed.InsertAdapter;

public final class CustomerDao_Impl$1 extends InsertAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `customers` (`id`,`name`,`phone`,`email`,`address`,`companyName`,`taxNumber`,`creditLimit`,`currentDebt`,`totalPurchases`,`totalTransactions`,`lastTransactionDate`,`isActive`,`notes`,`createdAt`,`updatedAt`,`loyaltyPoints`,`totalPointsEarned`,`totalPointsRedeemed`,`code`,`deviceId`,`depositPin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(DatabaseStatement statement, Object entity) {
      // The cast throws ClassCastException if anything other than a Customer is passed in.
      Customer customer = (Customer) entity;
      // Position 1 feeds nullif, so binding 0 here is what lets the row be stored without a fixed
      // key.
      statement.bindLong(1, customer.getId());
      statement.bindText(2, customer.getName());
      // Each nullable text getter binds NULL explicitly when it returns null; name, bound just
      // above, has no such branch.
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

      // bindDouble takes the value first and the index second, the reverse of bindLong and
      // bindText, so keep that order when adding or moving columns.
      statement.bindDouble(customer.getCreditLimit(), 8);
      statement.bindDouble(customer.getCurrentDebt(), 9);
      statement.bindDouble(customer.getTotalPurchases(), 10);
      statement.bindLong(11, customer.getTotalTransactions());
      // A null lastTransactionDate is stored as NULL, not as 0.
      Long lastTransactionDate = customer.getLastTransactionDate();
      if (lastTransactionDate == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, lastTransactionDate.longValue());
      }

      // isActive is stored as an integer, 1 for true and 0 for false.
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

   }
}
