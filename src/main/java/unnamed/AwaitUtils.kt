@file:JvmName("AwaitUtils")

package unnamed

import kotlinx.coroutines.runBlocking

/** kotlinx.coroutines' runBlocking(job) { deferred.await() }: blocks this thread until the awaited result (an interrupt throws InterruptedException). */
@Throws(InterruptedException::class)
fun awaitOrSuspend(job: Job, block: AwaitContinuation): Any? = runBlocking(job.real) { block.await() }
