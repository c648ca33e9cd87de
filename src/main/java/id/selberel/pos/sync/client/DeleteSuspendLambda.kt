/*
 * Sends an HTTP DELETE to the client's baseUrl plus the captured endpoint and reports the outcome
 * as a Result instead of throwing. invoke builds a fresh copy through create and runs it once.
 * invokeSuspend does all the work in its single step: a 200 or 204 becomes true, and every other
 * status or caught exception becomes a logged Failure.
 */
package id.selberel.pos.sync.client

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import unnamed.Continuation
import unnamed.CoroutineScope
import unnamed.DebugMetadata
import unnamed.Failure
import unnamed.Function2
import unnamed.Result
import unnamed.ResultKt
import unnamed.SuspendLambda
import unnamed.TextStreamsKt
import unnamed.Unit

@DebugMetadata(
   f = "SyncApiClient.kt",
   l = [],
   m = "invokeSuspend",
   c = "id.selberel.pos.sync.client.SyncApiClient\$delete\$2",
   v = 2
)
internal class DeleteSuspendLambda(
   val `this$0`: SyncApiClient,
   val `$endpoint`: String,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label = 0

   /**
    * Each call gets its own instance bound to the given completion, and that instance starts with
    * Unit as the resume value.
    */
   override fun invoke(scope: Any?, completion: Any?): Any? {
      val coroutineScope = scope as CoroutineScope
      return (this.create(completion as Continuation<Any?>?, coroutineScope) as DeleteSuspendLambda).invokeSuspend(Unit.INSTANCE)
   }

   override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
      return DeleteSuspendLambda(this.`this$0`, this.`$endpoint`, completion)
   }

   override fun invokeSuspend(result: Any?): Any? {
      // Only step 0 exists; any other label throws.
      if (this.label == 0) {
         ResultKt.throwOnFailure(result)
         val outcome: Any = try {
            val url = URL(this.`this$0`.baseUrl + this.`$endpoint`)
            Log.d("SyncApiClient", "DELETE " + url)
            val connection = url.openConnection() as HttpURLConnection
            try {
            connection.requestMethod = "DELETE"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val responseCode = connection.responseCode
            // Both 200 and 204 count as success. A 404 with body missing yields the message HTTP
            // 404: missing.
            if (responseCode != 200 && responseCode != 204) {
               val reader = BufferedReader(InputStreamReader(connection.errorStream))
               val error = TextStreamsKt.readText(reader)
               reader.close()
               Log.e("SyncApiClient", "DELETE " + this.`$endpoint` + " failed: " + responseCode + " - " + error)
               Failure(Exception("HTTP " + responseCode + ": " + error))
            } else {
               true
            }
            } finally {
               // Disconnects on every path, after any error body has been read.
               connection.disconnect()
            }
         } catch (e: Exception) {
            Log.e("SyncApiClient", "DELETE " + this.`$endpoint` + " error", e)
            Failure(e)
         }
         return Result(outcome)
      }
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
   }
}
