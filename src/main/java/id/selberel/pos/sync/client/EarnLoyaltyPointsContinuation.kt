/*
 * Keeps the suspended frame of SyncApiClient.earnLoyaltyPoints, with slots for two longs, a double
 * and three objects. invokeSuspend records the resumed value, flags the label and calls
 * earnLoyaltyPoints again with zeros, nulls and this frame.
 */
package id.selberel.pos.sync.client

import unnamed.Continuation
import unnamed.ContinuationImpl
import unnamed.CoroutineSingletons
import unnamed.DebugMetadata
import unnamed.Result

@DebugMetadata(
   f = "SyncApiClient.kt",
   l = [1153],
   m = "earnLoyaltyPoints-hUnOzRk",
   c = "id.selberel.pos.sync.client.SyncApiClient",
   v = 2
)
internal class EarnLoyaltyPointsContinuation(
   val `this$0`: SyncApiClient,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var label = 0
   var savedLong: Long = 0L
   var savedDouble: Double = 0.0
   var savedLong1: Long = 0L
   var savedObject: Any? = null
   var savedObject1: Any? = null
   var savedObject2: Any? = null
   var result: Any? = null

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // The high bit tells the suspend function to reuse this frame
      this.label = this.label or Int.MIN_VALUE
      val outcome = this.`this$0`.earnLoyaltyPoints(0L, 0L, 0.0, null, null, this)
      // The suspended marker is returned as is so the caller suspends too; any other value is
      // wrapped in Result.
      if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome
      }
      return Result(outcome)
   }
}
