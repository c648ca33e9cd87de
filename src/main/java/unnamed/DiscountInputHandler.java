/*
 * Callback with two behaviours, picked by which constructor ran. With a String label (kind 0), it
 * fills the scope passed in with one entry per item from firstState, sorted, plus a percent entry
 * when fourthState is true. With a MutableState target (kind 1), it takes a numeric input, stores
 * it, and writes into the target a discount computed from the discount type held in thirdState.
 */
package unnamed;

import java.util.List;

public class DiscountInputHandler implements Function1 {
   public final int kind;
   public final MutableState firstState;
   public final Object extra;
   public final double amount;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;

   /**
    * Sets kind 1: extra is the MutableState that receives the computed discount.
    */
   public DiscountInputHandler(double amount, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState extra) {
      this.kind = 1;
      this.amount = amount;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.extra = extra;
   }

   /**
    * Sets kind 0: extra is the label passed to the item and percent content lambdas.
    */
   public DiscountInputHandler(double amount, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, String extra) {
      this.kind = 0;
      this.firstState = firstState;
      this.extra = extra;
      this.amount = amount;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0: {
            String label = (String) this.extra;
            jc5 scope = (jc5) p1;
            scope.getClass();
            MutableState itemsState = this.firstState;
            // The list is sorted into a new list on each call, so the count, keys, content types
            // and item content below all index the same sorted order.
            List sorted = kotlin.collections.CollectionsKt.sortedWith((List) itemsState.getValue(), new ItemFilter(1));
            KeySelector keySelector = new KeySelector(28);
            int size = sorted.size();
            ItemKeyLambda keyLambda = new ItemKeyLambda(19, keySelector, sorted);
            ContentTypeLambda contentType = new ContentTypeLambda(sorted, 3);
            double value = this.amount;
            DiscountItemLambda itemContent = new DiscountItemLambda(sorted, label, value, itemsState, this.secondState, this.thirdState);
            scope.g(size, keyLambda, contentType, new ComposableLambda2(itemContent, true, 2039820996));
            MutableState flagState = this.fourthState;
            if ((Boolean) flagState.getValue()) {
               PercentLambda percent = new PercentLambda(value, itemsState, flagState, label);
               jc5.f(scope, null, new ComposableLambda2(percent, true, -1102820692), 3);
            }
            return Unit.INSTANCE;
         }
         default: {
            MutableState target = (MutableState) this.extra;
            Double input = (Double) p1;
            double inputValue = input;
            // The raw input is stored and secondState is set to true before the discount is
            // computed, so both are updated even when the type matches neither branch.
            this.firstState.setValue(input);
            this.secondState.setValue(Boolean.TRUE);
            double total = this.amount * inputValue;
            String type = (String) this.thirdState.getValue();
            MutableState rateState = this.fourthState;
            // Example: amount 20000 and input 3 give a total of 60000. For PERCENT with a rate of
            // 10, the discount is 10 × 60000 / 100 = 6000. For PER_ITEM with a rate of 25000, the
            // discount is 75000, which is capped to 60000. Any other type leaves the target
            // unchanged.
            if (Objects2.areEqual(type, "PERCENT")) {
               double discount = ProductCheckoutKt.CartItemEditor$lambda$10(rateState) * total / 100.0;
               // Discount never exceeds the total
               ProductCheckoutKt.CartItemEditor$lambda$4(!(discount > total) ? discount : total, target);
            } else if (Objects2.areEqual(type, "PER_ITEM")) {
               double discount = ProductCheckoutKt.CartItemEditor$lambda$10(rateState) * inputValue;
               ProductCheckoutKt.CartItemEditor$lambda$4(!(discount > total) ? discount : total, target);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
