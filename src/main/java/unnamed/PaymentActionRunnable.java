/*
 * Action callback with two behaviours, picked by constructor. Kind 0 validates a unit name and
 * amount, then saves an updated copy of a product unit and calls onDone. Kind 1 builds a two-entry
 * split payment: a deposit entry using the amount in the second state, and an entry for the
 * remaining amount using a method chosen from the payment methods list.
 */
package unnamed;

import id.selberel.pos.data.entity.PaymentMethod;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.model.SplitPaymentEntry;

import java.util.Iterator;
import java.util.List;

public final class PaymentActionRunnable implements Function0 {
   public final int kind;
   public final double amount;
   public final Object first;
   public final Object second;
   public final Object third;
   public final MutableState firstState;
   public final MutableState secondState;

   /**
    * Sets kind 0: firstState holds the typed name and secondState receives the validation message.
    */
   public PaymentActionRunnable(double amount, ProductUnitRepository repository, ProductUnit unit, Function0 onDone, MutableState nameState, MutableState errorState) {
      this.kind = 0;
      this.amount = amount;
      this.first = repository;
      this.second = unit;
      this.third = onDone;
      this.firstState = nameState;
      this.secondState = errorState;
   }

   /**
    * Sets kind 1: firstState is a flag set to true on run, secondState holds the deposit amount,
    * and third holds the state that receives the entries.
    */
   public PaymentActionRunnable(List depositMethods, List paymentMethods, double remaining, MutableState flagState, MutableState depositAmountState, MutableState entriesState) {
      this.kind = 1;
      this.first = depositMethods;
      this.second = paymentMethods;
      this.amount = remaining;
      this.firstState = flagState;
      this.secondState = depositAmountState;
      this.third = entriesState;
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0: {
            ProductUnitRepository repository = (ProductUnitRepository) this.first;
            ProductUnit unit = (ProductUnit) this.second;
            Function0 onDone = (Function0) this.third;
            // The checks run in order and only the first failing one writes its message. For
            // example, a non-blank name with amount 1.0 gets the third message, and nothing is
            // saved or called back.
            if (StringUtils.isBlank((String) firstState.getValue())) {
               secondState.setValue("Nama satuan harus diisi");
            } else if (this.amount <= 0.0) {
               secondState.setValue("Jumlah harus lebih dari 0");
            } else if (this.amount == 1.0) {
               secondState.setValue("Jumlah tidak boleh sama dengan 1");
            } else {
               // Saves the unit with the typed name and amount and the current time (the mask keeps
               // its id and other fields), then calls onDone only after save returns.
               repository.save(
                    ProductUnit.copy(
                       unit, 0L, (String) firstState.getValue(), this.amount, null,
                       null, null, null, System.currentTimeMillis(), 16359
                    )
                 );
               onDone.run();
            }
            return Unit.INSTANCE;
         }
         default: {
            List depositMethods = (List) this.first;
            List paymentMethods = (List) this.second;
            MutableState entriesState = (MutableState) this.third;
            // The flag is set before the methods are looked up, so it is true even if neither
            // method is found.
            firstState.setValue(Boolean.TRUE);

            // Deposit balance method for the first split entry
            Iterator iterator = depositMethods.iterator();
            PaymentMethod depositMethod = null;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (Objects2.areEqual(((PaymentMethod) next).getName(), "Saldo Deposit")) {
                  depositMethod = (PaymentMethod) next;
                  break;
               }
            }

            // Second entry: cash if present, else the first default method, else the first active one
            iterator = paymentMethods.iterator();
            PaymentMethod otherMethod = null;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (StringParsers.equals(((PaymentMethod) next).getName(), "Cash", true)) {
                  otherMethod = (PaymentMethod) next;
                  break;
               }
            }

            // The fallback scans run only while nothing has matched. otherMethod stays null when
            // no method is named Cash, none is default and none is active.
            if (otherMethod == null) {
               iterator = paymentMethods.iterator();
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  if (((PaymentMethod) next).isDefault()) {
                     otherMethod = (PaymentMethod) next;
                     break;
                  }
               }

               if (otherMethod == null) {
                  iterator = paymentMethods.iterator();
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     if (((PaymentMethod) next).isActive()) {
                        otherMethod = (PaymentMethod) next;
                        break;
                     }
                  }
               }
            }

            // The deposit entry uses the value in secondState as both of its amounts, and the
            // second entry uses the remaining amount for both. depositMethod is null when no
            // method has the exact name Saldo Deposit.
            entriesState.setValue(ArrayLists.listOf(new SplitPaymentEntry[]{
                 new SplitPaymentEntry(1, depositMethod, ((Number) secondState.getValue()).doubleValue(),
                       ((Number) secondState.getValue()).doubleValue(), 0.0, true),
                 new SplitPaymentEntry(2, otherMethod, this.amount, this.amount, 0.0, true)}));
            return Unit.INSTANCE;
         }
      }
   }
}
