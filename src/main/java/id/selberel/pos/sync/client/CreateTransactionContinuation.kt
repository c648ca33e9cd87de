/*
 * Keeps the suspended frame of SyncApiClient.createTransaction across resumptions. Its fields hold
 * the resume point, one saved object and the value it was resumed with. invokeSuspend re-enters
 * createTransaction with null for its argument and this frame.
 */
package id.selberel.pos.sync.client

import unnamed.Continuation
import unnamed.ContinuationImpl
import unnamed.CoroutineSingletons
import unnamed.DebugMetadata
import unnamed.Result

@DebugMetadata(
   f = "SyncApiClient.kt",
   l = [488],
   m = "createTransaction-gIAlu-s",
   c = "id.selberel.pos.sync.client.SyncApiClient",
   v = 2
)
internal class CreateTransactionContinuation(
   val `this$0`: SyncApiClient,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var label = 0
   var savedObject: Any? = null
   var result: Any? = null

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // The high bit tells the suspend function to reuse this frame
      this.label = this.label or Int.MIN_VALUE
      val outcome = this.`this$0`.createTransaction(null, this)
      // The suspended marker goes back up unchanged so the caller suspends too; any other value is
      // wrapped in Result.
      if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome
      }
      return Result(outcome)
   }
}
