/*
 * Downloads one image over HTTP GET and writes its bytes to a local file. Success is reported as
 * Unit, and any non-200 status or caught exception becomes a logged Failure. invoke builds a fresh
 * copy through create and runs its only step. That step URL-encodes the remote path, fetches it
 * from the images endpoint under baseUrl and copies the response body into the captured File.
 */
package id.selberel.pos.sync.client

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import unnamed.ByteStreamsKt
import unnamed.CloseableKt
import unnamed.Continuation
import unnamed.CoroutineScope
import unnamed.DebugMetadata
import unnamed.Failure
import unnamed.Function2
import unnamed.Result
import unnamed.ResultKt
import unnamed.SuspendLambda
import unnamed.Unit

@DebugMetadata(
   f = "SyncApiClient.kt",
   l = [],
   m = "invokeSuspend",
   c = "id.selberel.pos.sync.client.SyncApiClient\$downloadImage\$2",
   v = 2
)
internal class DownloadImageSuspendLambda(
   val `$remotePath`: String,
   val `this$0`: SyncApiClient,
   val `$localFile`: File,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label = 0

   /**
    * Each call gets its own instance for the given completion, started with Unit as the resume
    * value.
    */
   override fun invoke(scope: Any?, completion: Any?): Any? {
      val coroutineScope = scope as CoroutineScope
      return (this.create(completion as Continuation<Any?>?, coroutineScope) as DownloadImageSuspendLambda).invokeSuspend(Unit.INSTANCE)
   }

   override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
      return DownloadImageSuspendLambda(this.`$remotePath`, this.`this$0`, this.`$localFile`, completion)
   }

   override fun invokeSuspend(result: Any?): Any? {
      if (this.label == 0) {
         ResultKt.throwOnFailure(result)
         val outcome: Any = try {
            // URLEncoder uses form encoding, so the whole path becomes one segment: products/a
            // b.jpg turns into products%2Fa+b.jpg.
            val encodedPath = URLEncoder.encode(this.`$remotePath`, "UTF-8")
            val url = URL(this.`this$0`.baseUrl + "/api/images/" + encodedPath)
            Log.d("SyncApiClient", "Downloading image from: " + url)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val responseCode = connection.responseCode
            // Only 200 is accepted, and the failure message carries the status code but no
            // response body.
            if (responseCode != 200) {
               Log.e("SyncApiClient", "Download image failed: HTTP " + responseCode)
               Failure(Exception("HTTP " + responseCode))
            } else {
               // Missing parent folders are created first; a file without a parent skips this
               // step.
               this.`$localFile`.parentFile?.mkdirs()
               val inputStream = connection.inputStream
               // Both streams are closed even when the copy fails
               try {
                  // Opening the file this way replaces any earlier contents.
                  val stream = FileOutputStream(this.`$localFile`)
                  try {
                     // Copies in 8192-byte chunks until the input ends.
                     ByteStreamsKt.copyTo(inputStream, stream, 8192)
                  } catch (e: Throwable) {
                     // closeFinally closes the stream and keeps the copy error as the one that is
                     // rethrown.
                     CloseableKt.closeFinally(stream, e)
                     throw e
                  }
                  stream.close()
               } catch (e: Throwable) {
                  CloseableKt.closeFinally(inputStream, e)
                  throw e
               }
               inputStream.close()
               Log.d("SyncApiClient", "Image downloaded to: " + this.`$localFile`.absolutePath)
               Unit.INSTANCE
            }
         } catch (e: Exception) {
            Log.e("SyncApiClient", "Download image error", e)
            Failure(e)
         }
         return Result(outcome)
      }
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
   }
}
