/*
 * Implements the customer data access interface on top of a LocalDatabase. Each suspending method
 * wraps its work in a task object and hands it to DatabaseCalls.perform with the caller's
 * continuation, and each observe method registers a task with the database's change tracker for a
 * list of tables and returns the resulting QueryFlow. Whole-entity writes go through three
 * adapters built once in the constructor and reached by the static lambda helpers. Reads named get
 * or find pass the flags true then false to perform, while the whole-entity writes and most
 * updates pass false then true.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.Customer;

import unnamed.ByStringTask;
import unnamed.ConstructorMarker;
import unnamed.CountContinuation;
import unnamed.CustomerContactTask;
import unnamed.CustomerWriteTask;
import unnamed.DaoQueryTask;
import unnamed.DatabaseCalls;
import unnamed.DatabaseConnection;
import unnamed.DebtContinuation;
import unnamed.DebtUpdateTask;
import unnamed.DeleteOrUpdateAdapter;
import unnamed.EmptyResult;
import unnamed.IdLookupTask;
import unnamed.IdTask;
import unnamed.InsertAdapter;
import unnamed.LocalDatabase;
import unnamed.LoyaltyPointsTask;
import unnamed.LoyaltyUpdateTask;
import unnamed.NameContinuation;
import unnamed.OperationContinuation;
import unnamed.PurchasesContinuation;
import unnamed.PurchasesUpdateTask;
import unnamed.QueryContinuation;
import unnamed.QueryFlow;
import unnamed.StatusContinuation;
import unnamed.SuspendState;
import unnamed.TaskContinuation;

/**
 * All instance fields are final and set in the constructor, so one instance can serve every call.
 */
public final class CustomerDao_Impl implements CustomerDao {
   public static final int $stable = 8;
   public static final CustomerDao_Impl.Companion Companion = new CustomerDao_Impl.Companion((ConstructorMarker)null);
   /**
    * Every method reaches the database through this field, either by passing it to perform or
    * through its change tracker.
    */
   private final LocalDatabase __db;
   private final InsertAdapter __insertAdapterOfCustomer;
   private final DeleteOrUpdateAdapter __deleteAdapterOfCustomer;
   private final DeleteOrUpdateAdapter __updateAdapterOfCustomer;


   /**
    * The three adapters are created once here; the static lambda helpers reach them through the
    * dao passed in.
    */
   public CustomerDao_Impl(LocalDatabase database) {
      this.__db = database;
      this.__insertAdapterOfCustomer = new CustomerDao_Impl$1();
      this.__deleteAdapterOfCustomer = new CustomerDao_Impl$2();
      this.__updateAdapterOfCustomer = new CustomerDao_Impl$3();
   }

   // Runs the update adapter for the customer on the given connection.
   public static final void updateCustomer$lambda$8(CustomerDao_Impl dao, Customer customer, DatabaseConnection connection) {
      // The update adapter binds the id for both SET and WHERE, so the row with customer.getId()
      // is rewritten in place.
      dao.__updateAdapterOfCustomer.handle(connection, customer);
   }

   // Runs the delete adapter for the customer on the given connection.
   public static final void deleteCustomer$lambda$7(CustomerDao_Impl dao, Customer customer, DatabaseConnection connection) {
      // The delete adapter binds only customer.getId(), so the other fields do not affect which
      // row goes.
      dao.__deleteAdapterOfCustomer.handle(connection, customer);
   }

   // Inserts the customer on the given connection and returns the new row id.
   public static final long insertCustomer$lambda$6(CustomerDao_Impl dao, Customer customer, DatabaseConnection connection) {
      // The insert adapter turns an id of 0 into NULL, so in that case the returned id is the one
      // the database assigned.
      return dao.__insertAdapterOfCustomer.insertAndReturnId(connection, customer);
   }

   @Override
   public final Object getCustomerByName(String name, NameContinuation continuation) {
      LocalDatabase db = this.__db;
      // ByStringTask takes the lookup string and a number that tells this lookup apart from the
      // code and phone lookups, which pass 8 and 9.
      return DatabaseCalls.perform(continuation, new ByStringTask(name, 7), db, true, false);
   }

   @Override
   public final Object getAllCustomers(TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // DaoQueryTask takes only a number; each value used in this class appears in one method
      // only.
      return DatabaseCalls.perform(continuation, new DaoQueryTask(18), db, true, false);
   }

   @Override
   public final Object updateCustomer(Customer customer, OperationContinuation continuation) {
      LocalDatabase db = this.__db;
      // CustomerWriteTask gets this dao, the customer and 0; deleteCustomerById passes 1 and
      // upsertCustomer passes 2 with the same other arguments.
      Object result = DatabaseCalls.perform(continuation, new CustomerWriteTask(this, customer, 0), db, false, true);
      // If perform suspends, the COROUTINE_SUSPENDED marker must be returned as is so the caller
      // is resumed later; a finished result is replaced by EmptyResult.INSTANCE because the method
      // yields no value.
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object deleteCustomerById(Customer customer, OperationContinuation continuation) {
      LocalDatabase db = this.__db;
      // The whole Customer is passed, but only its id reaches the statement.
      Object result = DatabaseCalls.perform(continuation, new CustomerWriteTask(this, customer, 1), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object getCustomerCount(CountContinuation continuation) {
      LocalDatabase db = this.__db;
      // The count comes back through perform's own return value or a later resumption, not through
      // EmptyResult mapping.
      return DatabaseCalls.perform(continuation, new DaoQueryTask(19), db, true, false);
   }

   @Override
   public final QueryFlow observeCustomerSummaries() {
      // The flow is tied to both customers and transactions, so changes to either table concern
      // it; the false flag is the same for every observe call here.
      return this.__db.getChangeTracker().observe(new String[]{"customers", "transactions"}, false, new DaoQueryTask(9));
   }

   @Override
   public final Object updateCustomerDebt(long customerId, long amount, long updatedAt, TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // Arguments reach LoyaltyPointsTask as amount, updatedAt, customerId and 1, not in parameter
      // order; adjustLoyaltyPoints uses the same task with 2.
      Object result = DatabaseCalls.perform(continuation, new LoyaltyPointsTask(amount, updatedAt, customerId, 1), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object getCustomerTotals(QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new DaoQueryTask(16), db, true, false);
   }

   @Override
   public final QueryFlow observeCustomerTotals() {
      // Like observeCustomerSummaries, this watches transactions as well as customers.
      return this.__db.getChangeTracker().observe(new String[]{"customers", "transactions"}, false, new DaoQueryTask(8));
   }

   @Override
   public final Object getCustomerByCode(String code, QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new ByStringTask(code, 8), db, true, false);
   }

   @Override
   public final Object getCustomerDebtTotals(QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new DaoQueryTask(15), db, true, false);
   }

   @Override
   public final QueryFlow observeCustomers() {
      // Only the customers table is listed for this flow.
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(14));
   }

   @Override
   public final Object updateCustomerPurchases(long customerId, long updatedAt, PurchasesContinuation continuation) {
      LocalDatabase db = this.__db;
      // PurchasesUpdateTask takes its number first, then updatedAt and customerId;
      // updateCustomerTransactions passes 6 with the same arguments.
      Object result = DatabaseCalls.perform(continuation, new PurchasesUpdateTask(5, updatedAt, customerId), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object deleteAllCustomers(TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // No caller data reaches the task, yet it runs with the write flags false then true.
      Object result = DatabaseCalls.perform(continuation, new DaoQueryTask(5), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object getCustomerById(long id, QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      // IdTask pairs an id with a number; this class uses 24 to 29, each in one method only.
      return DatabaseCalls.perform(continuation, new IdTask(id, 26), db, true, false);
   }

   @Override
   public final Object getCustomerDebtById(long id, QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      // IdLookupTask is used only here, with 0 as its second argument.
      return DatabaseCalls.perform(continuation, new IdLookupTask(id, 0), db, true, false);
   }

   @Override
   public final QueryFlow observeCustomerById(long id) {
      // The id is captured in the task, so each call yields a flow for that one customer.
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new IdTask(id, 29));
   }

   @Override
   public final Object updateCustomerBalance(double amount, long customerId, long updatedAt, TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // DebtUpdateTask gets amount, 1, updatedAt and customerId; addCustomerDebt passes 0 in the
      // second slot with the same layout.
      Object result = DatabaseCalls.perform(continuation, new DebtUpdateTask(amount, 1, updatedAt, customerId), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object getCustomerLoyaltyTotals(QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new DaoQueryTask(17), db, true, false);
   }

   @Override
   public final QueryFlow observeActiveCustomers() {
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(13));
   }

   @Override
   public final QueryFlow observeCustomerNames() {
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(11));
   }

   @Override
   public final QueryFlow observeCustomerPhones() {
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(12));
   }

   @Override
   public final QueryFlow observeCustomerEmails() {
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(10));
   }

   @Override
   public final QueryFlow observeCustomerDebts() {
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(6));
   }

   @Override
   public final Object deleteCustomerDebt(long id, QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new IdTask(id, 28), db, true, false);
   }

   @Override
   public final Object findCustomerByPhone(String phone, QueryContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new ByStringTask(phone, 9), db, true, false);
   }

   @Override
   public final Object upsertCustomer(Customer customer, TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // Unlike the other writes, perform's result is returned unchanged rather than mapped to
      // EmptyResult, so callers see whatever value the task produces.
      return DatabaseCalls.perform(continuation, new CustomerWriteTask(this, customer, 2), db, false, true);
   }

   @Override
   public final Object updateCustomerTransactions(long customerId, long updatedAt, PurchasesContinuation continuation) {
      LocalDatabase db = this.__db;
      // Same task class and argument order as updateCustomerPurchases, told apart only by the
      // leading 6.
      Object result = DatabaseCalls.perform(continuation, new PurchasesUpdateTask(6, updatedAt, customerId), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object addCustomerDebt(long customerId, double amount, long updatedAt, DebtContinuation continuation) {
      LocalDatabase db = this.__db;
      Object result = DatabaseCalls.perform(continuation, new DebtUpdateTask(amount, 0, updatedAt, customerId), db, false, true);
      // The amount goes first into DebtUpdateTask even though customerId is the first parameter
      // here.
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object updateCreditLimit(long customerId, double amount, long points, long updatedAt, TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // LoyaltyUpdateTask receives amount, points, updatedAt, customerId and 0, carrying both the
      // double and the long value of this call.
      Object result = DatabaseCalls.perform(continuation, new LoyaltyUpdateTask(amount, points, updatedAt, customerId, 0), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object deleteCustomerDebts(long customerId, StatusContinuation continuation) {
      LocalDatabase db = this.__db;
      // IdTask with 24 runs with the write flags false then true.
      Object result = DatabaseCalls.perform(continuation, new IdTask(customerId, 24), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final Object getCustomerDebts(long customerId, TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      return DatabaseCalls.perform(continuation, new IdTask(customerId, 27), db, true, false);
   }

   @Override
   public final Object updateCustomerStatus(long customerId, StatusContinuation continuation) {
      LocalDatabase db = this.__db;
      Object result = DatabaseCalls.perform(continuation, new IdTask(customerId, 25), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   @Override
   public final QueryFlow observeCustomerLoyalty() {
      return this.__db.getChangeTracker().observe(new String[]{"customers"}, false, new DaoQueryTask(7));
   }

   @Override
   public final Object updateCustomerContact(String name, String phone, long customerId, OperationContinuation continuation) {
      LocalDatabase db = this.__db;
      // CustomerContactTask gets name, phone, customerId and 1; perform runs it with the flags
      // true then false and its result is returned without mapping.
      return DatabaseCalls.perform(continuation, new CustomerContactTask(name, phone, customerId, 1), db, true, false);
   }

   @Override
   public final Object adjustLoyaltyPoints(long customerId, long points, long updatedAt, TaskContinuation continuation) {
      LocalDatabase db = this.__db;
      // Same task class as updateCustomerDebt with 2 in the last slot, and points in the first
      // slot where that method puts its amount.
      Object result = DatabaseCalls.perform(continuation, new LoyaltyPointsTask(points, updatedAt, customerId, 2), db, false, true);
      return result == SuspendState.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
   }

   /**
    * Companion has no members; the public constructor ignores its marker argument and delegates to
    * the private one.
    */
   public static final class Companion {
      public Companion(ConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
