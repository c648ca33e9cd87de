/*
 * Continuation that keeps the state of a suspended processPaymentSheet call between suspensions.
 * When resumed, it stores the result, sets the top bit of resultFlags, and calls
 * processPaymentSheet again with null arguments and this continuation, so the saved fields carry
 * the state.
 */
package unnamed;

public final class SuspendCallbackContinuation extends ContinuationBase {
   public int resultFlags;
   public PaymentSession paymentSource;
   public CustomerSource customerSource;
   public CoroutineScope2 paymentSession;
   public Object result;

   public SuspendCallbackContinuation(Continuation2 continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return SheetDefaults.processPaymentSheet(null, null, null,
         this);
   }
}
