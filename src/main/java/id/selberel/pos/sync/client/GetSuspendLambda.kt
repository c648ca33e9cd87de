/*
 * Performs an HTTP GET on baseUrl plus the captured endpoint. A 200 response is parsed with the
 * client's Gson into the type that the captured TypeToken describes. invoke builds a fresh copy
 * through create and runs its single step. Every other status, and every caught exception
 * including parse errors, comes back as a logged Failure instead of being thrown.
 */
package id.selberel.pos.sync.client

import android.util.Log
import com.google.gson.reflect.TypeToken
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
   c = "id.selberel.pos.sync.client.SyncApiClient\$get\$2",
   v = 2
)
internal class GetSuspendLambda(
   val `this$0`: SyncApiClient,
   val `$endpoint`: String,
   val `$typeToken`: TypeToken<Any>,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label = 0

   /**
    * Each call gets its own instance for the given completion, started with Unit as the resume
    * value.
    */
   override fun invoke(scope: Any?, completion: Any?): Any? {
      val coroutineScope = scope as CoroutineScope
      return (this.create(completion as Continuation<Any?>?, coroutineScope) as GetSuspendLambda).invokeSuspend(Unit.INSTANCE)
   }

   override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
      return GetSuspendLambda(this.`this$0`, this.`$endpoint`, this.`$typeToken`, completion)
   }

   override fun invokeSuspend(result: Any?): Any? {
      if (this.label == 0) {
         ResultKt.throwOnFailure(result)
         val outcome: Any? = try {
            val url = URL(this.`this$0`.baseUrl + this.`$endpoint`)
            Log.d("SyncApiClient", "GET " + url)
            val connection = url.openConnection() as HttpURLConnection
            try {
            connection.requestMethod = "GET"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.setRequestProperty("Accept", "application/json")
            val responseCode = connection.responseCode
            // Only 200 counts as success here, so a 204 is reported as a failure, unlike in
            // DELETE.
            if (responseCode == 200) {
               val reader = BufferedReader(InputStreamReader(connection.inputStream))
               // use closes the reader after the body is read, even if reading throws.
               val jsonResponse = reader.use { TextStreamsKt.readText(it) }
               // Gson turns a JSON body of null into null, which is passed on as the result.
               val parsed: Any? = this.`this$0`.gson.fromJson(jsonResponse, this.`$typeToken`.type)
               parsed
            } else {
               val reader = BufferedReader(InputStreamReader(connection.errorStream))
               val error = reader.use { TextStreamsKt.readText(it) }
               Log.e("SyncApiClient", "GET " + this.`$endpoint` + " failed: " + responseCode + " - " + error)
               // A 500 with body oops yields the message HTTP 500: oops.
               Failure(Exception("HTTP " + responseCode + ": " + error))
            }
            } finally {
               // Runs on both paths, after the body has been read.
               connection.disconnect()
            }
         } catch (e: Exception) {
            Log.e("SyncApiClient", "GET " + this.`$endpoint` + " error", e)
            Failure(e)
         }
         return Result(outcome)
      }
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
   }
}
