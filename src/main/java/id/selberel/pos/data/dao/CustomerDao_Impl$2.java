/*
 * Deletes the customers row whose id matches the given Customer; bind fills the single placeholder
 * from getId.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.Customer;

import unnamed.DatabaseStatement;
import unnamed.DeleteOrUpdateAdapter;

public final class CustomerDao_Impl$2 extends DeleteOrUpdateAdapter {
   @Override
   public final String createQuery() {
      return "DELETE FROM `customers` WHERE `id` = ?";
   }

   @Override
   public final void bind(DatabaseStatement statement, Object entity) {
      // Only the id matters, so a Customer with stale fields still deletes the right row.
      Customer customer = (Customer) entity;
      statement.bindLong(1, customer.getId());
   }
}
