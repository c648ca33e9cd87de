/*
 * Keeps the suspended frame of SyncApiClient.findBulkDiscountForCart, with slots for one long and
 * three objects. invokeSuspend records the resumed value, flags the label and calls
 * findBulkDiscountForCart again with 0, nulls and this frame.
 */
package id.selberel.pos.sync.client

import unnamed.Continuation
import unnamed.ContinuationImpl
import unnamed.CoroutineSingletons
import unnamed.DebugMetadata
import unnamed.Result

@DebugMetadata(
   f = "SyncApiClient.kt",
   l = [1489],
   m = "findBulkDiscountForCart-BWLJW6A",
   c = "id.selberel.pos.sync.client.SyncApiClient",
   v = 2
)
internal class FindBulkDiscountForCartContinuation(
   val `this$0`: SyncApiClient,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var label = 0
   var savedLong: Long = 0L
   var savedObject: Any? = null
   var savedObject1: Any? = null
   var savedObject2: Any? = null
   var result: Any? = null

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // The high bit tells the suspend function to reuse this frame
      this.label = this.label or Int.MIN_VALUE
      val outcome = this.`this$0`.findBulkDiscountForCart(0L, null, null, this)
      // The suspended marker goes back up unchanged; any other value is wrapped in Result.
      if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome
      }
      return Result(outcome)
   }
}
