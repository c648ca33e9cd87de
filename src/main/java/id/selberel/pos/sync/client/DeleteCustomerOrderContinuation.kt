/*
 * Runs a two-step state machine that deletes one customer order through SyncApiClient.delete. Step
 * 0 builds the endpoint from savedLong and starts the request, and step 1 unwraps the value that
 * delete resumed with. label selects the step, and savedLong carries the order number between the
 * two steps.
 */
package id.selberel.pos.sync.client

import unnamed.Continuation
import unnamed.ContinuationImpl
import unnamed.CoroutineSingletons
import unnamed.DebugMetadata
import unnamed.Result
import unnamed.ResultKt

@DebugMetadata(
   f = "SyncApiClient.kt",
   l = [766],
   m = "deleteCustomerOrder-gIAlu-s",
   c = "id.selberel.pos.sync.client.SyncApiClient",
   v = 2
)
internal class DeleteCustomerOrderContinuation(
   val `this$0`: SyncApiClient,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var label = 0
   var savedLong: Long = 0L
   var result: Any? = null

   override fun invokeSuspend(result: Any?): Any? {
      var continuation: DeleteCustomerOrderContinuation = this
      this.result = result
      // The high bit tells the state machine below to reuse this frame
      this.label = this.label or Int.MIN_VALUE
      val client = this.`this$0`
      val currentLabel = this.label
      // The high bit was set just above, so this branch always clears it and keeps this object as
      // the frame.
      if ((currentLabel and Int.MIN_VALUE) != 0) {
         this.label = currentLabel - Int.MIN_VALUE
      } else {
         continuation = DeleteCustomerOrderContinuation(this.`this$0`, this)
      }
      val stateResult = continuation.result
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      val outcome: Any?
      when (continuation.label) {
         0 -> {
            ResultKt.throwOnFailure(stateResult)
            continuation.savedLong = this.savedLong
            continuation.label = 1
            // With savedLong 42 the request goes to /api/customer-orders/42. label is set to 1
            // before the call so that a resumption lands in step 1.
            outcome = client.delete("/api/customer-orders/${continuation.savedLong}", continuation)
         }
         1 -> {
            ResultKt.throwOnFailure(stateResult)
            outcome = (stateResult as Result<*>).value
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      if (outcome === suspended) {
         return outcome
      }
      return Result(outcome)
   }
}
