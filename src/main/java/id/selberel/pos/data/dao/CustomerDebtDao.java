/*
 * Declares the suspending and observable operations on customer debts and their payments.
 * Suspending methods take a continuation and return Object, while observe methods return a
 * QueryFlow. A static helper fills in both timestamps and then delegates to insertDebtRecord.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.CustomerDebt;

import unnamed.DebtPaymentContinuation;
import unnamed.DebtQueryContinuation;
import unnamed.OperationContinuation;
import unnamed.QueryContinuation;
import unnamed.QueryFlow;
import unnamed.TaskContinuation;

/**
 * Implementers must supply every abstract method; insertDebtWithCurrentTime is static, so it is
 * called through the interface with the dao passed in, not on an instance.
 */
public interface CustomerDebtDao {
   // Inserts a debt with both timestamps set to the current time.
   static Object insertDebtWithCurrentTime(CustomerDebtDao dao, long customerId, double amount, TaskContinuation continuation) {
      // currentTimeMillis is read once, so createdAt and updatedAt always hold the same value.
      long now = System.currentTimeMillis();
      // The result is returned unchanged, so a suspension marker from insertDebtRecord passes
      // straight back to the caller.
      return dao.insertDebtRecord(customerId, amount, now, now, continuation);
   }

   QueryFlow observeDebtsByCustomer(long customerId);

   QueryFlow observeUnpaidDebtsByCustomer(long customerId);

   Object deleteDebtsByCustomer(long customerId, TaskContinuation continuation);

   QueryFlow observeDebtsByDueDate(long customerId);

   Object deletePaymentsByDebt(long debtId, TaskContinuation continuation);

   Object getDebtSummaryByCustomer(QueryContinuation continuation);

   Object getDebtsByCustomer(long customerId, QueryContinuation continuation);

   Object getUnpaidDebtsByCustomer(long customerId, OperationContinuation continuation);

   Object getDebtById(long id, QueryContinuation continuation);

   QueryFlow observeUnpaidDebtsByDueDate(long customerId);

   Object deleteAllDebts(TaskContinuation continuation);

   Object getOutstandingAmount(long customerId, QueryContinuation continuation);

   /**
    * The search text comes after the continuation, unlike the other methods, where the
    * continuation is last.
    */
   Object searchDebts(long customerId, QueryContinuation continuation, String query);

   QueryFlow observeDebtSummary(long customerId);

   Object deletePaymentsByCustomer(long customerId, TaskContinuation continuation);

   Object getAllDebts(OperationContinuation continuation);

   QueryFlow observePaymentsByDebt(long debtId);

   /**
    * createdAt and updatedAt are separate parameters, so callers other than the helper can store
    * different times.
    */
   Object insertDebtRecord(long customerId, double amount, long createdAt, long updatedAt, TaskContinuation continuation);

   QueryFlow observeDebtWithPayments(long debtId);

   /**
    * fromDate, toDate and isPaid are boxed types, so each may be null; observeFilteredDebts takes
    * the same three.
    */
   Object getFilteredDebts(Long fromDate, Long toDate, Boolean isPaid, DebtQueryContinuation continuation);

   Object getUnpaidDebtCount(long customerId, QueryContinuation continuation);

   QueryFlow observeDebtsWithPayments(long customerId);

   Object getPaymentsByDebt(long debtId, DebtPaymentContinuation continuation);

   Object getDebtSummary(long customerId, QueryContinuation continuation);

   Object insertDebt(CustomerDebt debt, TaskContinuation continuation);

   Object getOverdueDebts(long customerId, long currentDate, QueryContinuation continuation);

   Object deleteDebt(long id, TaskContinuation continuation);

   QueryFlow observeDebtsByDueDateRange(long fromDate, long toDate);

   /**
    * status is a boxed Integer and may be null.
    */
   Object updateDebt(long id, Integer status, long updatedAt, OperationContinuation continuation);

   Object getDebtsByBalance(long customerId, QueryContinuation continuation);

   Object deleteAllPayments(TaskContinuation continuation);

   /**
    * The flow version also takes a customerId, which the suspending getFilteredDebts does not.
    */
   QueryFlow observeFilteredDebts(Long fromDate, Long toDate, Boolean isPaid, long customerId);

   QueryFlow observeAllDebts();

   QueryFlow observeDebtsByDateRange(long fromDate, long toDate);

   /**
    * DefaultImpls is empty; the interface's only non-abstract member is the static helper above.
    */
   public static final class DefaultImpls {
   }
}
